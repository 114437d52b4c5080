// Stand-in for the Compose lambda that makes a MutableSnapshot with the next id (kind 1).
package unnamed;

public final class NestedSnapshotImpl implements ResultFunction {
    public final ResultFunction readObserver;
    public final ResultFunction writeObserver;
    public final byte kind;

    public NestedSnapshotImpl(ResultFunction readObserver, ResultFunction writeObserver, byte kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new BaseSnapshot(SnapshotKernel.nextSnapshotId++, (SnapshotIdSet) invalid, readObserver, writeObserver);
    }
}
