// Stand-in for Room's entity update adapter (EntityDeletionOrUpdateAdapter) under the name the renamed files use.
package unnamed;

/**
 * Binds an entity to the parameters of the adapter's statement and runs it; kind names the
 * statement (14: the events table's update).
 */
public abstract class BaseStatementAdapter {
    public final byte kind;

    public BaseStatementAdapter(byte kind) {
        this.kind = kind;
    }

    public abstract void bind(SqliteStatement statement, Object item);

    /** Prepares sql on the database, binds the item and runs it once. */
    public final void handle(Database database, String sql, Object item) {
        SqliteStatement statement = database.prepare(sql);
        try {
            bind(statement, item);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
