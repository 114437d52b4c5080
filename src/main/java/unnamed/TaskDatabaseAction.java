/*
 * Runs one fixed SQL statement against the Database given to invoke, chosen by the mode byte, with
 * taskId and startTs as parameters. Mode 1 deletes one task occurrence, and mode 2 loads it as a
 * Task or null. Mode 0 updates the events table, and any other mode deletes the task's occurrences
 * from startTs onward. Each statement is closed in a finally block, even when binding or stepping
 * throws, and failures are rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import org.fossify.calendar.models.Task;

public final class TaskDatabaseAction implements ResultFunction {
    public final byte mode;
    public final long taskId;
    public final long startTs;

    public TaskDatabaseAction(long taskId, long startTs, byte mode) {
        this.mode = mode;
        this.taskId = taskId;
        this.startTs = startTs;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.mode;
            Unit unit = Unit.INSTANCE;
            long startTs = this.startTs;
            long taskId = this.taskId;
            Database db = (Database) obj;
            switch (b) {
                case 0: {
                    // getClass() acts as a null check, so a null database throws before any
                    // statement is prepared.
                    db.getClass();
                    SqliteStatement statement = db.prepare("UPDATE events SET repeat_limit = ? WHERE id = ?");
                    try {
                        statement.bindLong(1, taskId);
                        statement.bindLong(2, startTs);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    db.getClass();
                    SqliteStatement statement = db.prepare("DELETE FROM tasks WHERE task_id = ? AND start_ts = ?");
                    try {
                        statement.bindLong(1, taskId);
                        statement.bindLong(2, startTs);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    db.getClass();
                    SqliteStatement statement = db.prepare("SELECT * FROM tasks WHERE task_id = ? AND start_ts = ?");
                    try {
                        statement.bindLong(1, taskId);
                        statement.bindLong(2, startTs);
                        // Column indexes are looked up by name once before stepping, so reading
                        // the row does not depend on the column order of SELECT *.
                        int idColumn = CursorColumns.columnIndex(statement, "id");
                        int taskIdColumn = CursorColumns.columnIndex(statement, "task_id");
                        int startTsColumn = CursorColumns.columnIndex(statement, "start_ts");
                        int flagsColumn = CursorColumns.columnIndex(statement, "flags");
                        if (statement.step()) {
                            // A NULL id becomes a null Long instead of 0, and flags are narrowed
                            // from long to int.
                            Long id = statement.isNull(idColumn) ? null : statement.getLong(idColumn);
                            return new Task(id, statement.getLong(taskIdColumn), statement.getLong(startTsColumn), (int) statement.getLong(flagsColumn));
                        }
                        // No matching row yields null rather than an exception.
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    db.getClass();
                    // The >= removes the occurrence at startTs and every later one: with startTs
                    // 100, rows at 100 and 250 go, a row at 50 stays.
                    SqliteStatement statement = db.prepare("DELETE FROM tasks WHERE task_id = ? AND start_ts >= ?");
                    try {
                        statement.bindLong(1, taskId);
                        statement.bindLong(2, startTs);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape invoke without being wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
