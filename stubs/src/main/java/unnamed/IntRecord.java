// Stand-in for Compose runtime's SnapshotMutableIntStateImpl.IntStateStateRecord.
package unnamed;

public final class IntRecord extends StateRecordBase {
    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecordBase other) {
        this.value = ((IntRecord) other).value;
    }

    @Override
    public StateRecordBase create(long snapshotId) {
        return new IntRecord(value, snapshotId);
    }
}
