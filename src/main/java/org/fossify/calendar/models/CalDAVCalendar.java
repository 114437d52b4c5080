/*
 * Holds an immutable snapshot of one provider calendar: its id, display name, account, owner,
 * colour and access level. Every field is final and set only by the constructor, so the values
 * stay as read. getFullTitle is the only derived value.
 */
package org.fossify.calendar.models;

/**
 * One calendar of the device's calendar provider (CalendarContract.Calendars), as the sync reads it.
 */
public final class CalDAVCalendar {
    private final int id;
    private final String displayName;
    private final String accountName;
    private final String accountType;
    private final String ownerName;
    private final int color;
    private final int accessLevel;

    public CalDAVCalendar(int id, String displayName, String accountName, String accountType, String ownerName,
            int color, int accessLevel) {
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
        this.accountType = accountType;
        this.ownerName = ownerName;
        this.color = color;
        this.accessLevel = accessLevel;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getColor() {
        return color;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    /** "Work (someone@example.com)": the display name with its account. */
    public String getFullTitle() {
        // String concatenation turns a null name or account into the text "null", e.g. a null
        // account gives "Work (null)".
        return displayName + " (" + accountName + ")";
    }
}
