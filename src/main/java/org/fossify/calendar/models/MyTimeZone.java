package org.fossify.calendar.models;

import java.io.Serializable;

/** A time zone to pick: its shown title ("Europe/Berlin (GMT+01:00)") and its zone id. */
public final class MyTimeZone implements Serializable {
    private final String title;
    private final String zoneName;

    public MyTimeZone(String title, String zoneName) {
        this.title = title;
        this.zoneName = zoneName;
    }

    public String getTitle() {
        return title;
    }

    public String getZoneName() {
        return zoneName;
    }
}
