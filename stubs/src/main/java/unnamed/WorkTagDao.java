// Stand-in for WorkManager's work tag DAO (renamed).
package unnamed;

public final class WorkTagDao {
    public final EntityInsertAdapter insertAdapter;

    public WorkTagDao(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
