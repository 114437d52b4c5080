package unnamed;

/**
 * Runs database work on the calling thread.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** An asynchronous handler on the looper, as the main dispatcher uses. */
    public static android.os.Handler createHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /**
     * Runs block on the database and returns its result. readOnly and inTransaction are the
     * callers' wishes; the statements run one after another on the database's one connection.
     */
    public static Object performBlocking(Database database, boolean readOnly, boolean inTransaction, ResultFunction block) {
        return block.invoke(database);
    }
}
