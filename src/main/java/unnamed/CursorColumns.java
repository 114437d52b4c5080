package unnamed;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named result column, or -1 when the statement has none. */
    public static int columnIndex(SqliteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
