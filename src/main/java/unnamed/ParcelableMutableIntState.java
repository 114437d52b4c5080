/*
 * A snapshot-aware mutable int state that can be written to a Parcel. Reads go through
 * SnapshotKernel.readable on the record chain that starts at state. A write first compares against
 * the current record. Only a different value takes SnapshotKernel.lock, gets an overwritable
 * record for the current snapshot and stores the value there. The write is then reported outside
 * the lock. Parceling writes only the int value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectBase implements Parcelable, SnapshotMutableState, ValueState, IntStateHolder {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator((byte) 15);
    public IntRecord state;

    public final int getIntValue() {
        return ((IntRecord) SnapshotKernel.readable(this.state, this)).value;
    }

    @Override
    public final EqualityPolicy getEqualityPolicy() {
        return EqualityPolicies.STRUCTURAL;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.state;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Returning null reports a conflict. For example, current 3 and applied 3 merge to
        // current, while 3 and 4 do not merge.
        return currentRecord.value == appliedRecord.value ? current : null;
    }

    @Override
    public final void setFirstRecord(StateRecordBase record) {
        this.state = (IntRecord) record;
    }

    public final void setIntValue(int i) {
        IntRecord current = (IntRecord) SnapshotKernel.current(this.state);
        // Setting an equal value returns early, so it creates no record and sends no write
        // notification.
        if (current.value != i) {
            IntRecord stateRecord = this.state;
            SnapshotHandle snapshot;
            synchronized (SnapshotKernel.lock) {
                snapshot = SnapshotKernel.currentSnapshot();
                IntRecord writable = (IntRecord) SnapshotKernel.overwritableRecord(stateRecord, this, snapshot, current);
                writable.value = i;
            }
            // Runs after the lock is released, with the snapshot captured while holding it.
            SnapshotKernel.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableIntState(value=");
        sb.append(((IntRecord) SnapshotKernel.current(this.state)).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    public ParcelableMutableIntState(int i) {

        SnapshotHandle snap = SnapshotKernel.currentSnapshot();
        IntRecord record = new IntRecord(i, snap.id);
        // The first record carries the current snapshot's id. When that snapshot is not the global
        // one, a second record with id 1 and the same value is chained behind it.
        if (!(snap instanceof GlobalSnapshot)) {
            record.next = new IntRecord(i, 1L);
        }

        this.state = record;
    }
}
