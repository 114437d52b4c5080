// Stand-in for the shared library's local contacts database: its groups and contacts tables.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ContactsDatabase extends SQLiteOpenHelper implements Database {
    private static ContactsDatabase instance;
    private final Context context;

    private ContactsDatabase(Context context) {
        super(context, "local_contacts.db", null, 1);
        this.context = context;
    }

    public static synchronized ContactsDatabase getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ContactsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS groups (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL,"
                + " contacts_count INTEGER NOT NULL)");
        // the contacts kept by the shared library itself, not by the device
        db.execSQL("CREATE TABLE IF NOT EXISTS contacts (id INTEGER PRIMARY KEY AUTOINCREMENT, prefix TEXT NOT NULL, first_name TEXT NOT NULL,"
                + " middle_name TEXT NOT NULL, surname TEXT NOT NULL, suffix TEXT NOT NULL, nickname TEXT NOT NULL, photo BLOB,"
                + " photo_uri TEXT NOT NULL, phone_numbers TEXT NOT NULL, emails TEXT NOT NULL, events TEXT NOT NULL, starred INTEGER NOT NULL,"
                + " addresses TEXT NOT NULL, notes TEXT NOT NULL, groups TEXT NOT NULL, company TEXT NOT NULL, job_position TEXT NOT NULL,"
                + " websites TEXT NOT NULL, ims TEXT NOT NULL, ringtone TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public SqliteStatement prepare(String sql) {
        return new DatabaseStatement(getWritableDatabase(), sql);
    }

    /**
     * Each call builds a new GroupsDao, whereas a Room-generated database caches one DAO instance
     * and returns it on every call.
     */
    public GroupsDao groupsDao() {
        return new GroupsDao(this);
    }

    /** The groups table's queries run on this database. */
    public static final class GroupsDao {
        public final Database database;

        public GroupsDao(Database database) {
            this.database = database;
        }
    }
}
