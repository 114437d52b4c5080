package unnamed;

/**
 * A connection to the app's database that prepares statements.
 */
public interface Database {
    SqliteStatement prepare(String sql);
}
