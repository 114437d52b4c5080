// Stand-in for Compose runtime's Snapshot: an id and the ids it must not see (invalid).
package unnamed;

public abstract class SnapshotHandle {
    public long id;
    public SnapshotIdSet invalid;
    public final ResultFunction readObserver;
    public boolean disposed;

    public SnapshotHandle(long id, SnapshotIdSet invalid, ResultFunction readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public abstract boolean isReadOnly();

    /** Drops this snapshot from the open ones. */
    public void releaseLocked() {
        SnapshotKernel.openSnapshots = SnapshotKernel.openSnapshots.clear(id);
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            synchronized (SnapshotKernel.lock) {
                releaseLocked();
            }
        }
    }
}
