/*
 * Runs one prepared SQL statement against a Database passed to invoke, binding every argument as
 * an integer parameter. The type byte picks the mode: 0 executes the statement once and returns
 * Unit, while any other value collects the first column of each result row as Longs. The statement
 * is closed on every path, and any throwable, checked or not, leaves invoke unwrapped.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class QueryAction implements ResultFunction {
    public final byte type;
    public final String sql;
    public final ArrayList args;

    public QueryAction(String string, ArrayList arrayList, byte b) {
        this.type = b;
        this.sql = string;
        this.args = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            Database database = (Database) object;
            switch (this.type) {
                default: {
                    String str = this.sql;
                    ArrayList arrayList = this.args;
                    SqliteStatement sqliteStatement = database.prepare(str);
                    ArrayList result;
                    try {
                        int size = arrayList.size();
                        int index = 0;
                        // SQLite parameters are 1-based, so args [5, 9] bind as ?1 = 5 and ?2 = 9;
                        // an empty list binds nothing, and each item must be a Number.
                        int bindIndex = 1;
                        while (index < size) {
                            Object item = arrayList.get(index);
                            index++;
                            sqliteStatement.bindLong(bindIndex, ((Number) item).longValue());
                            bindIndex++;
                        }
                        result = new ArrayList();
                        while (sqliteStatement.step()) {
                            result.add(Long.valueOf(sqliteStatement.getLong(0)));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        sqliteStatement.close();
                    }
                    return result;
                }
                case 0: {
                    String str = this.sql;
                    ArrayList arrayList = this.args;
                    SqliteStatement sqliteStatement = database.prepare(str);
                    try {
                        int size = arrayList.size();
                        int index = 0;
                        int bindIndex = 1;
                        while (index < size) {
                            Object item = arrayList.get(index);
                            index++;
                            // intValue truncates before the value is widened back to long, so
                            // 4294967297L is bound as 1, unlike the other mode.
                            sqliteStatement.bindLong(bindIndex, ((Number) item).intValue());
                            bindIndex++;
                        }
                        // A single step runs the statement; any rows it could produce are not
                        // read.
                        sqliteStatement.step();
                    }
                    finally {
                        sqliteStatement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here lets the compiler see that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
