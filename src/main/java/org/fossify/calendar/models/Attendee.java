package org.fossify.calendar.models;

import java.io.Serializable;

/**
 * One attendee of an event, stored as JSON in the events table.
 */
public final class Attendee implements Serializable {
    public int contactId;
    public String name;
    public String email;
    public int status;
    public String photoUri;
    public boolean isMe;
    public int relationship;
}
