// Stand-in for the shared library's contact group (a row of the groups table).
package unnamed;

public final class GroupEntry {
    public final Long id;
    public final String title;
    public final int contactsCount;

    public GroupEntry(Long id, String title, int contactsCount) {
        this.id = id;
        this.title = title;
        this.contactsCount = contactsCount;
    }
}
