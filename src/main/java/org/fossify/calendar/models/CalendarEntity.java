/*
 * Holds one calendar row, with its title, colour, type and the provider calendar it mirrors. The
 * title, colour and both CalDAV names have setters. The id, caldavCalendarId and type are fixed
 * once constructed. getDisplayTitle picks the name to show from caldavCalendarId.
 */
package org.fossify.calendar.models;

import java.io.Serializable;

/**
 * One row of the event_types table: a calendar whose events share a colour.
 */
public final class CalendarEntity implements Serializable {
    private Long id;
    private String title;
    private int color;
    private int caldavCalendarId;
    private String caldavDisplayName;
    private String caldavEmail;
    private int type;

    public CalendarEntity(Long id, String title, int color, int caldavCalendarId, String caldavDisplayName,
            String caldavEmail, int type) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.caldavCalendarId = caldavCalendarId;
        this.caldavDisplayName = caldavDisplayName;
        this.caldavEmail = caldavEmail;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getCaldavCalendarId() {
        return caldavCalendarId;
    }

    public String getCaldavDisplayName() {
        return caldavDisplayName;
    }

    public String getCaldavEmail() {
        return caldavEmail;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCaldavDisplayName(String caldavDisplayName) {
        this.caldavDisplayName = caldavDisplayName;
    }

    public void setCaldavEmail(String caldavEmail) {
        this.caldavEmail = caldavEmail;
    }

    /** The title, for a synced calendar its device calendar's full title: "Work (someone@example.com)". */
    public String getDisplayTitle() {
        // A caldavCalendarId of 0 marks a local calendar and shows its own title; any other value
        // ignores title, so a synced calendar with display name Work and email E shows "Work (E)".
        return caldavCalendarId == 0 ? title : caldavDisplayName + " (" + caldavEmail + ")";
    }
}
