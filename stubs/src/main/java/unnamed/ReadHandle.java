// Stand-in for Compose runtime's ReadonlySnapshot.
package unnamed;

public class ReadHandle extends SnapshotHandle {
    public ReadHandle(long id, SnapshotIdSet invalid, ResultFunction readObserver) {
        super(id, invalid, readObserver);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}
