/*
 * Maps each name to a shared ReentrantLock through a static map guarded by LOCK, so instances
 * built with the same name hold the same lock. Shown code never removes an entry. A StateHolder2
 * for the name is created only when logging is enabled; otherwise log is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {

    public static final Scope LOCK = new Scope((byte) 15);

    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final StateHolder2 log;

    public NamedLock(String name, boolean logEnabled) {
        ReentrantLock namedLock;
        synchronized (LOCK) {
            Object existing = locks.get(name);
            if (existing == null) {
                ReentrantLock created = new ReentrantLock();
                locks.put(name, created);
                existing = created;
            }
            namedLock = (ReentrantLock) existing;
        }
        this.lock = namedLock;
        StateHolder2 logger;
        if (logEnabled) {
            logger = new StateHolder2(name);
        } else {
            logger = null;
        }
        this.log = logger;
    }
}
