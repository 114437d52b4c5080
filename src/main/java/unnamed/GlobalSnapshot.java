/*
 * Root snapshot whose nested and read-only children are created through
 * SnapshotKernel.takeNewSnapshot, while writing to it directly or applying it is refused.
 */
package unnamed;

public final class GlobalSnapshot extends BaseSnapshot {
    public GlobalSnapshot(long j, SnapshotIdSet snapshotIdSet, ResultFunction resultFunction, ResultFunction resultFunction2) {
        super(j, snapshotIdSet, resultFunction, resultFunction2);
    }

    @Override
    public final BaseSnapshot createNestedSnapshot(ResultFunction resultFunction, ResultFunction resultFunction2) {
        NestedSnapshotImpl nestedSnapshot = new NestedSnapshotImpl(resultFunction, resultFunction2, (byte) 1);
        return (BaseSnapshot) (SnapshotHandle) SnapshotKernel.takeNewSnapshot(new ChainOp(nestedSnapshot, (byte) 5));
    }

    @Override
    public final void commitLocked() {
        // Committing only releases this snapshot, and does so while holding the kernel's lock.
        synchronized (SnapshotKernel.lock) {
            releaseLocked();
        }
    }

    @Override
    public final void rejectNestedWrite() {
        // If unsupported ever returned, throw null would raise a NullPointerException, so this
        // method never completes normally.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void rejectMutation() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        // Advancing is delegated to the kernel, the route the error message below points callers
        // to.
        SnapshotKernel.advanceGlobalSnapshot();
    }

    @Override
    public final SnapshotHandle takeSnapshot(ResultFunction resultFunction) {
        ReadSnapshot readSnapshot = new ReadSnapshot(resultFunction, (byte) 0);
        return (ReadHandle) (SnapshotHandle) SnapshotKernel.takeNewSnapshot(new ChainOp(readSnapshot, (byte) 5));
    }

    @Override
    public final SnapshotHandle requireRootSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
