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

    /** A repeat interval (seconds) of whole weeks that is not whole months or years. */
    public static boolean isWeeklyRepetition(int interval) {
        return interval != 0 && interval % EventSaver.WEEK == 0 && interval % EventSaver.MONTH != 0 && interval % EventSaver.YEAR != 0;
    }

    /** A repeat interval of whole months that is not whole years. */
    public static boolean isMonthlyRepetition(int interval) {
        return interval != 0 && interval % EventSaver.MONTH == 0 && interval % EventSaver.YEAR != 0;
    }

    public static boolean isYearlyRepetition(int interval) {
        return interval != 0 && interval % EventSaver.YEAR == 0;
    }
    /** The index of the named result column; throws IllegalArgumentException when there is none. */
    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        int index = columnIndex(statement, name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
