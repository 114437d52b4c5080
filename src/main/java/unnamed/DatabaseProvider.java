/*
 * Builds a data-access object over the contacts database each time it is invoked: kind 0 gives a
 * contacts DAO, and any other kind gives a group DAO.
 */
package unnamed;

import org.fossify.commons.databases.ContactsDatabase_Impl;

public final class DatabaseProvider implements Action {
    public final byte kind;
    public final ContactsDatabase_Impl database;

    public DatabaseProvider(ContactsDatabase_Impl database, byte b) {
        this.kind = b;
        this.database = database;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContactsDao(this.database);
            default:
                return new GroupDao(this.database);
        }
    }
}
