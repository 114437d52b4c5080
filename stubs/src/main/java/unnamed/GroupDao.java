// Stand-in for the shared library's groups DAO.
package unnamed;

import org.fossify.commons.databases.ContactsDatabase_Impl;

/** Access to the groups of the shared library's contacts database. */
public final class GroupDao {
    public final ContactsDatabase_Impl database;

    public GroupDao(ContactsDatabase_Impl database) {
        this.database = database;
    }
}
