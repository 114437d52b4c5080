package unnamed;

import org.fossify.calendar.models.Task;

/**
 * Stores a row of the tasks table; a row of the same task and occurrence is replaced.
 */
public final class TaskInsertAdapter {
    /** Inserts (or replaces) the task row and returns its id. */
    public final long insertReturningId(Database db, Task task) {
        SqliteStatement statement = db.prepare("INSERT OR REPLACE INTO tasks (id, task_id, start_ts, flags) VALUES (?, ?, ?, ?)");
        try {
            if (task.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, task.getId());
            }
            statement.bindLong(2, task.getTaskId());
            statement.bindLong(3, task.getStartTs());
            statement.bindLong(4, task.getFlags());
            statement.step();
        } finally {
            statement.close();
        }
        SqliteStatement lastId = db.prepare("SELECT last_insert_rowid()");
        try {
            lastId.step();
            return lastId.getLong(0);
        } finally {
            lastId.close();
        }
    }
}
