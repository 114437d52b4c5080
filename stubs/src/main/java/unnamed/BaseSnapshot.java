// Stand-in for Compose runtime's MutableSnapshot (the members GlobalSnapshot overrides and the nested snapshots it makes).
package unnamed;

public class BaseSnapshot extends SnapshotHandle {
    public final ResultFunction writeObserver;

    public BaseSnapshot(long id, SnapshotIdSet invalid, ResultFunction readObserver, ResultFunction writeObserver) {
        super(id, invalid, readObserver);
        this.writeObserver = writeObserver;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /**
     * Compose's MutableSnapshot makes nested mutable and read-only snapshots; this stub throws for
     * both.
     */
    public BaseSnapshot createNestedSnapshot(ResultFunction readObserver, ResultFunction writeObserver) {
        throw new UnsupportedOperationException("Nested mutable snapshots are not supported here");
    }

    public SnapshotHandle takeSnapshot(ResultFunction readObserver) {
        throw new UnsupportedOperationException("Nested read-only snapshots are not supported here");
    }

    public void commitLocked() {
        releaseLocked();
    }

    public void rejectNestedWrite() {
    }

    public void rejectMutation() {
    }

    public void advanceGlobal() {
    }

    public SnapshotHandle requireRootSnapshot() {
        return this;
    }
}
