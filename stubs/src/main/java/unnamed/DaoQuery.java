// Stand-in for WorkManager's work spec DAO query lambdas run on the database (kind 18: whether the work spec of
// the id is still unfinished, i.e. neither succeeded, failed nor cancelled).
package unnamed;

public final class DaoQuery implements ResultFunction {
    public final String workSpecId;
    public final int kind;

    public DaoQuery(String workSpecId, int kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        SqliteStatement statement = ((Database) db).prepare("SELECT COUNT(*) FROM workspec WHERE id = ? AND state NOT IN (?, ?, ?)");
        try {
            statement.bindText(1, workSpecId);
            statement.bindLong(2, WorkState.SUCCEEDED.ordinal());
            statement.bindLong(3, WorkState.FAILED.ordinal());
            statement.bindLong(4, WorkState.CANCELLED.ordinal());
            return statement.step() && statement.getLong(0) > 0;
        } finally {
            statement.close();
        }
    }
}
