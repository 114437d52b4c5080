// Stand-in for Compose runtime's StateRecord: one version of a state object's value, written in the
// snapshot whose id it carries; a state's records form a chain through next.
package unnamed;

public abstract class StateRecordBase {
    public long snapshotId;
    public StateRecordBase next;

    public StateRecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same kind. */
    public abstract void assign(StateRecordBase value);

    /** A new, empty record of the same kind. */
    public abstract StateRecordBase create(long snapshotId);
}
