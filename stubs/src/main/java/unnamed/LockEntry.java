// Stand-in for Glide's DiskCacheWriteLocker.WriteLock: the lock and how many threads want it.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class LockEntry {
    public final ReentrantLock lock = new ReentrantLock();
    public int interestedThreads;
}
