package org.fossify.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.CalendarContract;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.CalendarProvider;

/**
 * The device's calendars for a run or a test: registers the calendar provider stand-in, grants the
 * calendar permissions as a user would, and fills it the way another app (an account's sync) would,
 * through the content resolver.
 */
public final class DeviceCalendars {
    static final String ACCOUNT = "local";

    static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    static void register() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR);
    }

    /** A calendar of the device's local account; its title in the app is "name (local)". */
    static long addCalendar(String name, int color) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("calendar_displayName", name);
        values.put("account_name", ACCOUNT);
        values.put("account_type", CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put("ownerAccount", ACCOUNT);
        values.put("calendar_color", color);
        values.put("calendar_timezone", DateTimeZone.getDefault().getID());
        return ContentUris.parseId(resolver().insert(CalendarContract.Calendars.CONTENT_URI, values));
    }

    /**
     * A one-hour event; with an RRULE ("FREQ=DAILY;COUNT=3") a repeating one, which has a duration
     * instead of an end; color 0 leaves it the calendar's colour.
     */
    static long addEvent(long calendarId, String title, DateTime start, String rrule, int color) {
        ContentValues values = new ContentValues();
        if (color != 0) {
            values.put("eventColor", color);
        }
        values.put("calendar_id", calendarId);
        values.put("title", title);
        values.put("dtstart", start.getMillis());
        values.put("eventTimezone", DateTimeZone.getDefault().getID());
        if (rrule == null) {
            values.put("dtend", start.plusHours(1).getMillis());
        } else {
            values.put("rrule", rrule);
            values.put("duration", "PT1H");
        }
        return ContentUris.parseId(resolver().insert(CalendarContract.Events.CONTENT_URI, values));
    }

    /** -Dcalendars: "Calendar:Title@2026-12-18T09:00,..." (an event may end in "/RRULE"). */
    static void fill(String spec) {
        register();
        Map<String, Long> calendars = new LinkedHashMap<>();
        int[] colors = {0xFF2196F3, 0xFFE91E63, 0xFF4CAF50, 0xFFFF9800};
        for (String entry : spec.split(",")) {
            if (!entry.contains(":")) {
                continue;
            }
            String name = entry.substring(0, entry.indexOf(':')).trim();
            String event = entry.substring(entry.indexOf(':') + 1).trim();
            Long id = calendars.get(name);
            if (id == null) {
                id = addCalendar(name, colors[calendars.size() % colors.length]);
                calendars.put(name, id);
            }
            if (event.contains("@")) {
                String when = event.substring(event.indexOf('@') + 1);
                String rrule = when.contains("/") ? when.substring(when.indexOf('/') + 1) : null;
                addEvent(id, event.substring(0, event.indexOf('@')), new DateTime(rrule == null ? when : when.substring(0, when.indexOf('/'))), rrule, 0);
            }
        }
    }
}
