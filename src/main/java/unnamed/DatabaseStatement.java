/*
 * Binding calls only record values in args. The values reach SQLite when the cursor is first
 * opened for a query, or when step compiles and runs any other statement. reset closes the cursor
 * and allows the statement to run again, so new bindings take effect only after reset.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A prepared statement over android.database.sqlite: a query steps through its rows, any other
 * statement runs on its first step. Values are bound as parameters.
 */
public final class DatabaseStatement implements SqliteStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean isQuery;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public DatabaseStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String start = sql.trim().toUpperCase(Locale.ROOT);
        this.isQuery = start.startsWith("SELECT") || start.startsWith("PRAGMA") || start.startsWith("WITH");
    }

    /**
     * Indexes are 1-based as in SQL. The list is padded with nulls, so binding index 3 first
     * leaves slots 1 and 2 bound to NULL.
     */
    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /**
     * Long, byte[] and null get their matching SQLite binds; any other value is cast to String.
     */
    private static void bindTo(SQLiteProgram program, ArrayList<Object> values) {
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /**
     * The cursor opens lazily on the first read or step and binds args as they stand then. Later
     * binds do not reach an open cursor until reset.
     */
    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindTo(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void clearBindings() {
        args.clear();
    }

    @Override
    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    @Override
    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        return cursor().getLong(index);
    }

    @Override
    public String getText(int index) {
        return cursor().getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    @Override
    public boolean step() {
        if (isQuery) {
            return cursor().moveToNext();
        }
        // A non-query runs at most once per reset, so repeated step calls do not repeat the write.
        // It always reports that there is no row.
        if (!executed) {
            executed = true;
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindTo(statement, args);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    /**
     * Closing only releases the cursor through reset; nothing else is held between calls.
     */
    @Override
    public void close() {
        reset();
    }
}
