// Stand-in for Room's connection manager: its configuration, open callback and configuration state.
package unnamed;

public class ConnectionManager {
    public final Object configuration;
    public final Object openCallback;
    public boolean isConfigured;
    public boolean isInitializing;

    public ConnectionManager(DatabaseConfig configuration, OpenCallback openCallback) {
        this.configuration = configuration;
        this.openCallback = openCallback;
    }

    /** First setup of a connection: journal mode, synchronous level, then the open callback. */
    public void configureDatabase(Database connection) {
        configureJournalMode(connection);
        SizeKt.execSQL(connection, ((DatabaseConfig) configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING
                ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        ((OpenCallback) openCallback).onOpen(connection);
        isConfigured = true;
    }

    /** Reads the connection's journal mode, which opens the database file before use. */
    public static void configureJournalMode(Database connection) {
        SqliteStatement statement = connection.prepare("PRAGMA journal_mode");
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
