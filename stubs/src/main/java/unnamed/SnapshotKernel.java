// Stand-in for Compose runtime's SnapshotKt globals: the lock, the id counter, the open snapshots and the global snapshot.
package unnamed;

public final class SnapshotKernel {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 2;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY.set(1);
    public static GlobalSnapshot globalSnapshot = new GlobalSnapshot(1, SnapshotIdSet.EMPTY, null, null);

    /** The snapshot entered on this thread, if any (Compose's threadSnapshot). */
    public static final ThreadLocal<SnapshotHandle> threadSnapshot = new ThreadLocal<>();

    /** Compose's makeCurrentNonObservable: enters the snapshot on this thread, returning the one it replaces. */
    public static SnapshotHandle makeCurrent(SnapshotHandle snapshot) {
        SnapshotHandle previous = threadSnapshot.get();
        threadSnapshot.set(snapshot);
        return previous;
    }

    /** Compose's restoreNonObservable: puts back the thread's previous snapshot. */
    public static void restore(SnapshotHandle snapshot, SnapshotHandle previous, ResultFunction readObserver) {
        if (previous == null) {
            threadSnapshot.remove();
        } else {
            threadSnapshot.set(previous);
        }
    }

    /** The thread's snapshot, else the global one. */

    public static SnapshotHandle currentSnapshot() {
        SnapshotHandle snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : globalSnapshot;
    }

    /**
     * The newest record a snapshot may see: written by it or by a snapshot before it that it is not
     * told to ignore; null if there is none.
     */
    public static StateRecordBase readable(StateRecordBase first, long snapshotId, SnapshotIdSet invalid) {
        StateRecordBase found = null;
        for (StateRecordBase record = first; record != null; record = record.next) {
            long id = record.snapshotId;
            if (id != 0 && id <= snapshotId && !invalid.get(id) && (found == null || found.snapshotId < id)) {
                found = record;
            }
        }
        return found;
    }

    /** Compose's readable(record, state): the record the current snapshot sees, telling its read observer. */
    public static StateRecordBase readable(StateRecordBase first, Object state) {
        SnapshotHandle snapshot = currentSnapshot();
        if (snapshot.readObserver != null) {
            snapshot.readObserver.invoke(state);
        }
        return current(first, snapshot);
    }

    /** The record the current snapshot sees, with no read reported. */
    public static StateRecordBase current(StateRecordBase first) {
        return current(first, currentSnapshot());
    }

    private static StateRecordBase current(StateRecordBase first, SnapshotHandle snapshot) {
        StateRecordBase record = readable(first, snapshot.id, snapshot.invalid);
        if (record == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return record;
    }

    /**
     * Compose's overwritableRecord: the record of the snapshot itself, made (and put first in the
     * state's chain) when the candidate belongs to another snapshot. A read-only snapshot may not write.
     */
    public static StateRecordBase overwritableRecord(StateRecordBase first, StateObjectBase state, SnapshotHandle snapshot, StateRecordBase candidate) {
        if (snapshot.isReadOnly()) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }
        if (candidate.snapshotId == snapshot.id) {
            return candidate;
        }
        StateRecordBase record = candidate.create(snapshot.id);
        record.next = state.getFirstRecord();
        state.setFirstRecord(record);
        return record;
    }

    /** Tells the snapshot's write observer that the state was written. */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
        if (snapshot instanceof BaseSnapshot && ((BaseSnapshot) snapshot).writeObserver != null) {
            ((BaseSnapshot) snapshot).writeObserver.invoke(state);
        }
    }


    /**
     * Compose's takeNewSnapshot: the new snapshot must not see what is open now (except the
     * global snapshot, whose changes are applied as it advances); the global snapshot then moves on.
     */
    public static Object takeNewSnapshot(ResultFunction block) {
        synchronized (lock) {
            GlobalSnapshot global = globalSnapshot;
            Object result = block.invoke(openSnapshots.clear(global.id));
            advanceLocked();
            return result;
        }
    }

    /** Gives the global snapshot a new id; snapshots opened before it no longer see its later writes. */
    public static void advanceGlobalSnapshot() {
        synchronized (lock) {
            advanceLocked();
        }
    }

    private static void advanceLocked() {
        GlobalSnapshot global = globalSnapshot;
        long previous = global.id;
        global.id = nextSnapshotId++;
        openSnapshots = openSnapshots.clear(previous).set(global.id);
        global.invalid = openSnapshots.clear(global.id);
    }
}
