// Stand-in for the shared library's contacts DAO.
package unnamed;

import org.fossify.commons.databases.ContactsDatabase_Impl;

/** Access to the contacts of the shared library's contacts database. */
public final class ContactsDao {
    public final ContactsDatabase_Impl database;
    /** Reads the JSON list columns of the contacts table. */
    public final ContactParser parser = new ContactParser();

    public ContactsDao(ContactsDatabase_Impl database) {
        this.database = database;
    }
}
