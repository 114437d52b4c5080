// Stand-in for the Compose lambda that makes a ReadonlySnapshot with the next id (kind 0).
package unnamed;

public final class ReadSnapshot implements ResultFunction {
    public final ResultFunction readObserver;
    public final byte kind;

    public ReadSnapshot(ResultFunction readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ReadHandle(SnapshotKernel.nextSnapshotId++, (SnapshotIdSet) invalid, readObserver);
    }
}
