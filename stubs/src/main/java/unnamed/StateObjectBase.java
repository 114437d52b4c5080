// Stand-in for Compose runtime's StateObjectImpl: an object whose value lives in a chain of state records.
package unnamed;

public abstract class StateObjectBase {
    public abstract StateRecordBase getFirstRecord();

    public abstract void setFirstRecord(StateRecordBase record);

    /** The record to keep when two snapshots wrote the object; null when they conflict. */
    public StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return null;
    }
}
