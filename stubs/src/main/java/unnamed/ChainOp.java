// Stand-in for the Compose lambda of takeNewSnapshot (kind 5): makes the snapshot, then records it as open.
package unnamed;

public final class ChainOp implements ResultFunction {
    public final ResultFunction block;
    public final byte kind;

    public ChainOp(ResultFunction block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        SnapshotHandle result = (SnapshotHandle) block.invoke(invalid);
        synchronized (SnapshotKernel.lock) {
            SnapshotKernel.openSnapshots = SnapshotKernel.openSnapshots.set(result.id);
        }
        return result;
    }
}
