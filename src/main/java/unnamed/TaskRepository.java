package unnamed;

/**
 * The tasks table's queries (the flags of each task occurrence), run on the app's database.
 */
public final class TaskRepository {
    public final Database database;
    public final TaskInsertAdapter insertAdapter = new TaskInsertAdapter();

    public TaskRepository(Database database) {
        this.database = database;
    }
}
