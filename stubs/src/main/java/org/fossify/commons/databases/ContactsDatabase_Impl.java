// Stand-in for the shared library's contacts database.
package org.fossify.commons.databases;

/** The shared library's contacts database. */
public class ContactsDatabase_Impl {
}
