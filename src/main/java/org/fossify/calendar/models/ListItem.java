package org.fossify.calendar.models;

/**
 * One row of the event list: a month header, a day header or an event.
 */
public abstract class ListItem {
}
