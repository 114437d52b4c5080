// Stand-in for WorkManager's work name DAO (renamed).
package unnamed;

public final class WorkNameDao {
    public final EntityInsertAdapter insertAdapter;

    public WorkNameDao(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
