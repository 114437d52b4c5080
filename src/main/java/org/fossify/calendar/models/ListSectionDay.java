/*
 * Immutable day header row in the event list, equal to another header only when its title, code
 * and both flags match.
 */
package org.fossify.calendar.models;

import java.util.Objects;

/** The header of a day in the event list: its title, its "YYYYMMdd" code, whether it is today or past. */
public final class ListSectionDay extends ListItem {
    public final String title;
    public final String code;
    public final boolean isToday;
    public final boolean isPastSection;

    public ListSectionDay(String title, String code, boolean isToday, boolean isPastSection) {
        this.title = title;
        this.code = code;
        this.isToday = isToday;
        this.isPastSection = isPastSection;
    }

    public boolean isPastSection() {
        return isPastSection;
    }

    @Override
    public boolean equals(Object other) {
        // Null, event rows and month headers are never equal to a day header.
        if (!(other instanceof ListSectionDay)) {
            return false;
        }
        ListSectionDay day = (ListSectionDay) other;
        return Objects.equals(title, day.title) && Objects.equals(code, day.code) && isToday == day.isToday
                && isPastSection == day.isPastSection;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always hash alike.
        return Objects.hash(title, code, isToday, isPastSection);
    }
}
