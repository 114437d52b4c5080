// Stand-in for WorkManager's WorkSpecDao (renamed).
package unnamed;

public interface WorkSpecStore {
    /** The work of id, or null where there is none. */
    WorkSpec getWorkSpec(String id);

    /** The database the DAO runs its queries on. */
    Database getDatabase();
}
