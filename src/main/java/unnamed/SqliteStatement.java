/*
 * Prepared SQLite statement abstraction covering parameter binding, stepping, column reads, reset
 * and close.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    void clearBindings();

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    /**
     * Reads column 0 as a long, so any nonzero value counts as true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0L;
    }

    boolean isNull(int index);

    void reset();

    boolean step();

    @Override
    void close();
}
