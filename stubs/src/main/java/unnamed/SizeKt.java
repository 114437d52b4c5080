// Stand-in for the Compose colour-from-int helper.
package unnamed;

public final class SizeKt {
    private SizeKt() {
    }

    public static long toColorValue(Integer argb) {
        return sb0.d(argb.longValue());
    }

    /** Runs one SQL statement on the connection. */
    public static void execSQL(Database connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Hands an exception that a coroutine task threw to the current thread's uncaught-exception handler. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
