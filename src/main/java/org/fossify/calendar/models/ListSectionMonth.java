/*
 * Immutable month header row, identified by its title alone.
 */
package org.fossify.calendar.models;

import java.util.Objects;

/** The header of a month in the event list. */
public final class ListSectionMonth extends ListItem {
    public final String title;

    public ListSectionMonth(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and the other row kinds; two headers with null titles compare
        // equal.
        return other instanceof ListSectionMonth && Objects.equals(title, ((ListSectionMonth) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
