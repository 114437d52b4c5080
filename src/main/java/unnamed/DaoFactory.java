/*
 * Builds one of several DAO-style objects over a shared WorkDatabase_Impl, chosen by the type byte
 * fixed at construction. Each invoke creates a new instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements Action {
    public final byte type;
    public final WorkDatabase_Impl database;

    public DaoFactory (WorkDatabase_Impl database, byte type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0: {
                return new Dao0(this.database);
            }
            case 1: {
                return new Dao1(this.database);
            }
            case 2: {
                return new Dao2(this.database);
            }
            case 3: {
                return new Dao3(this.database);
            }
            case 4: {
                return new Dao4(this.database);
            }
            // Type 5 is the only case that builds a ViewStateHolder instead of a numbered Dao.
            case 5: {
                return new ViewStateHolder(this.database);
            }
            // Any type other than 0 to 5 falls through here, so an out-of-range byte yields a
            // Dao6.
            default: {
                return new Dao6(this.database);
            }
        }
    }
}
