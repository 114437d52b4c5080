// Stand-in for WorkManager's work spec DAO (renamed).
package unnamed;

public final class WorkSpecDao {
    public final EntityInsertAdapter insertAdapter;

    public WorkSpecDao(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
