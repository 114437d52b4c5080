// Stand-in for WorkManager's preference DAO (renamed).
package unnamed;

public final class KeyValueDao {
    public final EntityInsertAdapter insertAdapter;

    public KeyValueDao(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
