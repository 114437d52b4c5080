// Stand-in for WorkManager's system id DAO (renamed).
package unnamed;

public final class SystemIdDao {
    public final EntityInsertAdapter insertAdapter;

    public SystemIdDao(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
