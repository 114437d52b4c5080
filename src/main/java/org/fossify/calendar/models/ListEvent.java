/*
 * Immutable row for one event in the event list, one of the three ListItem kinds; equals compares
 * all fourteen fields, while hashCode uses a subset of them.
 */
package org.fossify.calendar.models;

import java.util.Objects;

/** An event's row in the event list. */
public final class ListEvent extends ListItem {
    public final long id;
    public final long startTS;
    public final long endTS;
    public final String title;
    public final String description;
    public final boolean isAllDay;
    public final int color;
    public final String location;
    public final boolean isPastEvent;
    public final boolean isRepeatable;
    public final boolean isTask;
    public final boolean isTaskCompleted;
    public final boolean isAttendeeInviteDeclined;
    public final boolean isEventCanceled;

    public ListEvent(long id, long startTS, long endTS, String title, String description, boolean isAllDay, int color,
            String location, boolean isPastEvent, boolean isRepeatable, boolean isTask, boolean isTaskCompleted,
            boolean isAttendeeInviteDeclined, boolean isEventCanceled) {
        this.id = id;
        this.startTS = startTS;
        this.endTS = endTS;
        this.title = title;
        this.description = description;
        this.isAllDay = isAllDay;
        this.color = color;
        this.location = location;
        this.isPastEvent = isPastEvent;
        this.isRepeatable = isRepeatable;
        this.isTask = isTask;
        this.isTaskCompleted = isTaskCompleted;
        this.isAttendeeInviteDeclined = isAttendeeInviteDeclined;
        this.isEventCanceled = isEventCanceled;
    }

    @Override
    public boolean equals(Object other) {
        // Null and the other ListItem kinds (day and month headers) are never equal to an event
        // row.
        if (!(other instanceof ListEvent)) {
            return false;
        }
        ListEvent event = (ListEvent) other;
        // Text fields go through Objects.equals, so two null titles, descriptions or locations
        // count as equal instead of throwing.
        return id == event.id && startTS == event.startTS && endTS == event.endTS && Objects.equals(title, event.title)
                && Objects.equals(description, event.description) && isAllDay == event.isAllDay && color == event.color
                && Objects.equals(location, event.location) && isPastEvent == event.isPastEvent
                && isRepeatable == event.isRepeatable && isTask == event.isTask && isTaskCompleted == event.isTaskCompleted
                && isAttendeeInviteDeclined == event.isAttendeeInviteDeclined && isEventCanceled == event.isEventCanceled;
    }

    @Override
    public int hashCode() {
        // Only id, start, end and title feed the hash; equals checks these too, so equal rows
        // always hash alike, and rows that differ only in, say, color share a hash but still
        // compare unequal.
        return Objects.hash(id, startTS, endTS, title);
    }
}
