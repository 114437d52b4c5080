// Stand-in for a connection taken from Room's pool (Room internals): runs a block on a statement it prepares, then closes the statement.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PooledDatabaseSource implements ConnectionSource {
    public final Database database;

    public PooledDatabaseSource(Database database) {
        this.database = database;
    }

    @Override
    public Object execute(String sql, ResultFunction block, Continuation continuation) {
        try (SqliteStatement statement = database.prepare(sql)) {
            return block.invoke(statement);
        }
    }
}
