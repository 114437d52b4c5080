// Stand-in for one of WorkManager's Room-generated DAO implementations (DaoFactory code 2; the files do not say
// which DAO): it is built over the database and holds it.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class Dao2 {
    public final WorkDatabase_Impl database;

    public Dao2(WorkDatabase_Impl database) {
        this.database = database;
    }
}
