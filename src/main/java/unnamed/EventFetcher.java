/*
 * Runs one of two event queries against a Database and maps every result row to an Event, choosing
 * the query by kind. Kind 0 fetches a repeating event by id if it started by a given time. Any
 * other kind selects non-repeating events overlapping a time window. Both branches bind primary
 * and secondary as the first and second SQL parameters, resolve column indexes by name, then read
 * each row column by column. Each branch closes its statement in a finally block, and list and
 * attendee columns are decoded through the provider's converters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Event;

/**
 * Holds the query arguments so invoke can later be called with only the database; each call reruns
 * the query and builds a new list.
 */
public final class EventFetcher implements ResultFunction {

    /**
     * 0 picks the id query; every other value, not only 1, falls to the default range query.
     */
    public final byte kind;
    /**
     * Bound as SQL parameter 1: the event id for kind 0, and the upper bound compared with
     * start_ts otherwise.
     */
    public final long primary;
    /**
     * Bound as SQL parameter 2: compared with start_ts for kind 0 and with end_ts otherwise.
     */
    public final long secondary;
    /**
     * Supplies the converters that decode the text-encoded exception list and attendees.
     */
    public final EventsDao provider;

    public EventFetcher(long primary, long secondary, EventsDao provider, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.provider = provider;
    }

@Override
    public final Object invoke(Object rawDb) {
        long primary = this.primary;
        long secondary = this.secondary;
        // The default label comes first in the source, but Java still matches case 0 by value, so
        // only other kinds reach it.
        switch (kind) {
            default -> {
                EventsDao provider = this.provider;
                // The converters are fetched once here and reused for every row of this branch.
                Converters converters = provider.converters;

                Database db = (Database) rawDb;
                // A row matches when it starts no later than primary and ends no earlier than
                // secondary. With primary as a window end and secondary as a window start, this
                // selects non-repeating events that overlap the window. Example: primary 200 and
                // secondary 100 match events spanning 150 to 250 and 50 to 120, but not 210 to
                // 300.
                final var _sql = "SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND repeat_interval = 0";
                var _stmt = db.prepare(_sql);
                // The try makes the close run even when binding, a column lookup, a converter or
                // the Event constructor throws.
                try {
                    final var _argIndex = 1;
                    // Placeholders are numbered from 1, so primary fills the start_ts test and
                    // secondary the end_ts test; swapping them would invert the window.
                    _stmt.bindLong(_argIndex, primary);
                    final var _argIndex1 = 2;
                    _stmt.bindLong(_argIndex1, secondary);

                    // Indexes are resolved by name once, before stepping, so the per-row reads do
                    // not depend on the table's column order. The loop relies on every listed name
                    // being present in the SELECT * result.
                    final int cursor1_idCol = CursorColumns.columnIndex(_stmt, "id");
                    final int cursor2_startTsCol = CursorColumns.columnIndex(_stmt, "start_ts");
                    final int cursor3_endTsCol = CursorColumns.columnIndex(_stmt, "end_ts");
                    final int cursor4_titleCol = CursorColumns.columnIndex(_stmt, "title");
                    final int cursor5_locationCol = CursorColumns.columnIndex(_stmt, "location");
                    final int cursor6_descCol = CursorColumns.columnIndex(_stmt, "description");
                    final int cursor7_rem1Col = CursorColumns.columnIndex(_stmt, "reminder_1_minutes");
                    final int cursor8_rem2Col = CursorColumns.columnIndex(_stmt, "reminder_2_minutes");
                    final int cursor9_rem3Col = CursorColumns.columnIndex(_stmt, "reminder_3_minutes");
                    final int cursor10_remType1Col = CursorColumns.columnIndex(_stmt, "reminder_1_type");
                    final int cursor11_remType2Col = CursorColumns.columnIndex(_stmt, "reminder_2_type");
                    final int cursor12_remType3Col = CursorColumns.columnIndex(_stmt, "reminder_3_type");
                    final int cursor13_repeatIntervalCol = CursorColumns.columnIndex(_stmt, "repeat_interval");
                    final int cursor14_repeatRuleCol = CursorColumns.columnIndex(_stmt, "repeat_rule");
                    final int cursor15_repeatLimitCol = CursorColumns.columnIndex(_stmt, "repeat_limit");
                    final int cursor16_repetitionExceptionsCol = CursorColumns.columnIndex(_stmt, "repetition_exceptions");
                    final int cursor17_attendeesCol = CursorColumns.columnIndex(_stmt, "attendees");
                    final int cursor18_importIdCol = CursorColumns.columnIndex(_stmt, "import_id");
                    final int cursor19_timeZoneCol = CursorColumns.columnIndex(_stmt, "time_zone");
                    final int cursor20_flagsCol = CursorColumns.columnIndex(_stmt, "flags");
                    final int cursor21_eventTypeCol = CursorColumns.columnIndex(_stmt, "event_type");
                    final int cursor22_parentIdCol = CursorColumns.columnIndex(_stmt, "parent_id");
                    final int cursor23_lastUpdatedCol = CursorColumns.columnIndex(_stmt, "last_updated");
                    final int cursor24_sourceCol = CursorColumns.columnIndex(_stmt, "source");
                    final int cursor25_availabilityCol = CursorColumns.columnIndex(_stmt, "availability");
                    final int cursor26_accessLevelCol = CursorColumns.columnIndex(_stmt, "access_level");
                    final int cursor27_colorCol = CursorColumns.columnIndex(_stmt, "color");
                    final int cursor28_typeCol = CursorColumns.columnIndex(_stmt, "type");
                    final int cursor29_statusCol = CursorColumns.columnIndex(_stmt, "status");
                    // Stays empty when no row matches, and it is returned as is rather than as
                    // null.
                    final var _result = new java.util.ArrayList<Event>();
                    // step moves to the next row and returns false after the last, which ends the
                    // loop.
                    while (_stmt.step()) {

                        final Long _tmpId;
                        // Of the numeric columns, only id is null-checked, giving a null Long for
                        // a row without an id instead of a number.
                        if (_stmt.isNull(cursor1_idCol)) {
                            _tmpId = null;
                        } else {
                            final var _tmp = _stmt.getLong(cursor1_idCol);
                            _tmpId = _tmp;
                        }
                        final long _tmpStartTS;
                        _tmpStartTS = _stmt.getLong(cursor2_startTsCol);
                        final long _tmpEndTS;
                        _tmpEndTS = _stmt.getLong(cursor3_endTsCol);
                        final String _tmpTitle;
                        _tmpTitle = _stmt.getText(cursor4_titleCol);
                        final String _tmpLocation;
                        _tmpLocation = _stmt.getText(cursor5_locationCol);
                        final String _tmpDescription;
                        _tmpDescription = _stmt.getText(cursor6_descCol);
                        final int _tmpReminder1Minutes;
                        final long _tmp_1 = _stmt.getLong(cursor7_rem1Col);
                        // Integer fields are read as 64-bit values and narrowed by an int cast
                        // that keeps only the low 32 bits; a stored 4294967297 would read back as
                        // 1.
                        _tmpReminder1Minutes = (int) (_tmp_1);
                        final int _tmpReminder2Minutes;
                        final long _tmp_2 = _stmt.getLong(cursor8_rem2Col);
                        _tmpReminder2Minutes = (int) (_tmp_2);
                        final int _tmpReminder3Minutes;
                        final long _tmp_3 = _stmt.getLong(cursor9_rem3Col);
                        _tmpReminder3Minutes = (int) (_tmp_3);
                        final int _tmpReminder1Type;
                        final long _tmp_4 = _stmt.getLong(cursor10_remType1Col);
                        _tmpReminder1Type = (int) (_tmp_4);
                        final int _tmpReminder2Type;
                        final long _tmp_5 = _stmt.getLong(cursor11_remType2Col);
                        _tmpReminder2Type = (int) (_tmp_5);
                        final int _tmpReminder3Type;
                        final long _tmp_6 = _stmt.getLong(cursor12_remType3Col);
                        _tmpReminder3Type = (int) (_tmp_6);
                        final int _tmpRepeatInterval;
                        final long _tmp_7 = _stmt.getLong(cursor13_repeatIntervalCol);
                        _tmpRepeatInterval = (int) (_tmp_7);
                        final int _tmpRepeatRule;
                        final long _tmp_8 = _stmt.getLong(cursor14_repeatRuleCol);
                        _tmpRepeatRule = (int) (_tmp_8);
                        final long _tmpRepeatLimit;
                        // repeat_limit stays a long, so unlike the int fields it is not narrowed.
                        _tmpRepeatLimit = _stmt.getLong(cursor15_repeatLimitCol);
                        final List<Long> _tmpRepetitionExceptions;
                        final String _tmp_9;
                        // A NULL exception list is passed to the converter as null rather than
                        // read as text.
                        if (_stmt.isNull(cursor16_repetitionExceptionsCol)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _stmt.getText(cursor16_repetitionExceptionsCol);
                        }
                        // stringToLongList turns the stored text into the event's list of
                        // exception timestamps.
                        _tmpRepetitionExceptions = converters.stringToLongList(_tmp_9);
                        final List _tmpAttendees;
                        final String _tmp_10;
                        // attendees is read without a NULL check and handed straight to
                        // stringToAttendees.
                        _tmp_10 = _stmt.getText(cursor17_attendeesCol);
                        _tmpAttendees = converters.stringToAttendees(_tmp_10);
                        final String _tmpImportId;
                        _tmpImportId = _stmt.getText(cursor18_importIdCol);
                        final String _tmpTimeZone;
                        _tmpTimeZone = _stmt.getText(cursor19_timeZoneCol);
                        final int _tmpFlags;
                        final long _tmp_11 = _stmt.getLong(cursor20_flagsCol);
                        _tmpFlags = (int) (_tmp_11);
                        final long _tmpEventType;
                        // event_type, parent_id and last_updated keep their full long width.
                        _tmpEventType = _stmt.getLong(cursor21_eventTypeCol);
                        final long _tmpParentId;
                        _tmpParentId = _stmt.getLong(cursor22_parentIdCol);
                        final long _tmpLastUpdated;
                        _tmpLastUpdated = _stmt.getLong(cursor23_lastUpdatedCol);
                        final String _tmpSource;
                        _tmpSource = _stmt.getText(cursor24_sourceCol);
                        final int _tmpAvailability;
                        final long _tmp_12 = _stmt.getLong(cursor25_availabilityCol);
                        _tmpAvailability = (int) (_tmp_12);
                        final int _tmpAccessLevel;
                        final long _tmp_13 = _stmt.getLong(cursor26_accessLevelCol);
                        _tmpAccessLevel = (int) (_tmp_13);
                        final int _tmpColor;
                        final long _tmp_14 = _stmt.getLong(cursor27_colorCol);
                        // The color column is narrowed like the other int fields, which keeps all
                        // 32 bits of a color value.
                        _tmpColor = (int) (_tmp_14);
                        final int _tmpType;
                        final long _tmp_15 = _stmt.getLong(cursor28_typeCol);
                        _tmpType = (int) (_tmp_15);
                        final int _tmpStatus;
                        final long _tmp_16 = _stmt.getLong(cursor29_statusCol);
                        _tmpStatus = (int) (_tmp_16);
                        // The arguments follow the Event constructor's parameter order. Adding,
                        // removing or moving a column means updating the index lookup, the read
                        // and this call together.
                        _result.add(
                                new Event(
                                        _tmpId,
                                        _tmpStartTS,
                                        _tmpEndTS,
                                        _tmpTitle,
                                        _tmpLocation,
                                        _tmpDescription,
                                        _tmpReminder1Minutes,
                                        _tmpReminder2Minutes,
                                        _tmpReminder3Minutes,
                                        _tmpReminder1Type,
                                        _tmpReminder2Type,
                                        _tmpReminder3Type,
                                        _tmpRepeatInterval,
                                        _tmpRepeatRule,
                                        _tmpRepeatLimit,
                                        _tmpRepetitionExceptions,
                                        _tmpAttendees,
                                        _tmpImportId,
                                        _tmpTimeZone,
                                        _tmpFlags,
                                        _tmpEventType,
                                        _tmpParentId,
                                        _tmpLastUpdated,
                                        _tmpSource,
                                        _tmpAvailability,
                                        _tmpAccessLevel,
                                        _tmpColor,
                                        _tmpType,
                                        _tmpStatus
                                )
                        );
                    }
                    // Returning inside try still runs finally, so the statement is closed before
                    // the caller gets the list.
                    return _result;
                } finally {
                    // Closing here releases the prepared statement on every exit of the default
                    // branch.
                    _stmt.close();
                }
            }
            // Fetches the stored event with id primary, keeping it only when it repeats and starts
            // no later than secondary. Example: id 7 with start_ts 100 and repeat_interval 2 is
            // returned for secondary 150, but not for secondary 50, or when its repeat_interval is
            // 0.
            case 0 -> {
                EventsDao provider = this.provider;

                Database db = (Database) rawDb;
                // Unlike the range query, end_ts is not tested, so a repeating event whose first
                // occurrence ended before secondary is still returned.
                final var _sql = "SELECT * FROM events WHERE id = ? AND start_ts <= ? AND repeat_interval != 0";
                var _stmt = db.prepare(_sql);
                try {
                    final var _argIndex = 1;
                    // Here the first placeholder is the id, not a timestamp, so primary carries an
                    // event id for this kind.
                    _stmt.bindLong(_argIndex, primary);
                    final var _argIndex1 = 2;
                    _stmt.bindLong(_argIndex1, secondary);

                    // The same name-based index lookup as the range query, resolved once per call.
                    final int cursor1_idCol = CursorColumns.columnIndex(_stmt, "id");
                    final int cursor2_startTsCol = CursorColumns.columnIndex(_stmt, "start_ts");
                    final int cursor3_endTsCol = CursorColumns.columnIndex(_stmt, "end_ts");
                    final int cursor4_titleCol = CursorColumns.columnIndex(_stmt, "title");
                    final int cursor5_locationCol = CursorColumns.columnIndex(_stmt, "location");
                    final int cursor6_descCol = CursorColumns.columnIndex(_stmt, "description");
                    final int cursor7_rem1Col = CursorColumns.columnIndex(_stmt, "reminder_1_minutes");
                    final int cursor8_rem2Col = CursorColumns.columnIndex(_stmt, "reminder_2_minutes");
                    final int cursor9_rem3Col = CursorColumns.columnIndex(_stmt, "reminder_3_minutes");
                    final int cursor10_remType1Col = CursorColumns.columnIndex(_stmt, "reminder_1_type");
                    final int cursor11_remType2Col = CursorColumns.columnIndex(_stmt, "reminder_2_type");
                    final int cursor12_remType3Col = CursorColumns.columnIndex(_stmt, "reminder_3_type");
                    final int cursor13_repeatIntervalCol = CursorColumns.columnIndex(_stmt, "repeat_interval");
                    final int cursor14_repeatRuleCol = CursorColumns.columnIndex(_stmt, "repeat_rule");
                    final int cursor15_repeatLimitCol = CursorColumns.columnIndex(_stmt, "repeat_limit");
                    final int cursor16_repetitionExceptionsCol = CursorColumns.columnIndex(_stmt, "repetition_exceptions");
                    final int cursor17_attendeesCol = CursorColumns.columnIndex(_stmt, "attendees");
                    final int cursor18_importIdCol = CursorColumns.columnIndex(_stmt, "import_id");
                    final int cursor19_timeZoneCol = CursorColumns.columnIndex(_stmt, "time_zone");
                    final int cursor20_flagsCol = CursorColumns.columnIndex(_stmt, "flags");
                    final int cursor21_eventTypeCol = CursorColumns.columnIndex(_stmt, "event_type");
                    final int cursor22_parentIdCol = CursorColumns.columnIndex(_stmt, "parent_id");
                    final int cursor23_lastUpdatedCol = CursorColumns.columnIndex(_stmt, "last_updated");
                    final int cursor24_sourceCol = CursorColumns.columnIndex(_stmt, "source");
                    final int cursor25_availabilityCol = CursorColumns.columnIndex(_stmt, "availability");
                    final int cursor26_accessLevelCol = CursorColumns.columnIndex(_stmt, "access_level");
                    final int cursor27_colorCol = CursorColumns.columnIndex(_stmt, "color");
                    final int cursor28_typeCol = CursorColumns.columnIndex(_stmt, "type");
                    final int cursor29_statusCol = CursorColumns.columnIndex(_stmt, "status");
                    final var _result = new java.util.ArrayList<Event>();
                    while (_stmt.step()) {

                        final Long _tmpId;
                        // A row without an id still maps to an Event, with a null id.
                        if (_stmt.isNull(cursor1_idCol)) {
                            _tmpId = null;
                        } else {
                            final var _tmp = _stmt.getLong(cursor1_idCol);
                            _tmpId = _tmp;
                        }
                        final long _tmpStartTS;
                        _tmpStartTS = _stmt.getLong(cursor2_startTsCol);
                        final long _tmpEndTS;
                        _tmpEndTS = _stmt.getLong(cursor3_endTsCol);
                        final String _tmpTitle;
                        _tmpTitle = _stmt.getText(cursor4_titleCol);
                        final String _tmpLocation;
                        _tmpLocation = _stmt.getText(cursor5_locationCol);
                        final String _tmpDescription;
                        _tmpDescription = _stmt.getText(cursor6_descCol);
                        final int _tmpReminder1Minutes;
                        final long _tmp_1 = _stmt.getLong(cursor7_rem1Col);
                        // Narrowed to int as in the range branch; the upper 32 bits are dropped.
                        _tmpReminder1Minutes = (int) (_tmp_1);
                        final int _tmpReminder2Minutes;
                        final long _tmp_2 = _stmt.getLong(cursor8_rem2Col);
                        _tmpReminder2Minutes = (int) (_tmp_2);
                        final int _tmpReminder3Minutes;
                        final long _tmp_3 = _stmt.getLong(cursor9_rem3Col);
                        _tmpReminder3Minutes = (int) (_tmp_3);
                        final int _tmpReminder1Type;
                        final long _tmp_4 = _stmt.getLong(cursor10_remType1Col);
                        _tmpReminder1Type = (int) (_tmp_4);
                        final int _tmpReminder2Type;
                        final long _tmp_5 = _stmt.getLong(cursor11_remType2Col);
                        _tmpReminder2Type = (int) (_tmp_5);
                        final int _tmpReminder3Type;
                        final long _tmp_6 = _stmt.getLong(cursor12_remType3Col);
                        _tmpReminder3Type = (int) (_tmp_6);
                        final int _tmpRepeatInterval;
                        final long _tmp_7 = _stmt.getLong(cursor13_repeatIntervalCol);
                        _tmpRepeatInterval = (int) (_tmp_7);
                        final int _tmpRepeatRule;
                        final long _tmp_8 = _stmt.getLong(cursor14_repeatRuleCol);
                        _tmpRepeatRule = (int) (_tmp_8);
                        final long _tmpRepeatLimit;
                        _tmpRepeatLimit = _stmt.getLong(cursor15_repeatLimitCol);
                        final List<Long> _tmpRepetitionExceptions;
                        final String _tmp_9;
                        // The NULL check again lets the converter see null for a missing exception
                        // list.
                        if (_stmt.isNull(cursor16_repetitionExceptionsCol)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _stmt.getText(cursor16_repetitionExceptionsCol);
                        }
                        // Here the converters are read through provider on every row, while the
                        // range branch caches them in a local before its loop.
                        _tmpRepetitionExceptions = provider.converters.stringToLongList(_tmp_9);
                        final List _tmpAttendees;
                        final String _tmp_10;
                        _tmp_10 = _stmt.getText(cursor17_attendeesCol);
                        _tmpAttendees = provider.converters.stringToAttendees(_tmp_10);
                        final String _tmpImportId;
                        _tmpImportId = _stmt.getText(cursor18_importIdCol);
                        final String _tmpTimeZone;
                        _tmpTimeZone = _stmt.getText(cursor19_timeZoneCol);
                        final int _tmpFlags;
                        final long _tmp_11 = _stmt.getLong(cursor20_flagsCol);
                        _tmpFlags = (int) (_tmp_11);
                        final long _tmpEventType;
                        _tmpEventType = _stmt.getLong(cursor21_eventTypeCol);
                        final long _tmpParentId;
                        _tmpParentId = _stmt.getLong(cursor22_parentIdCol);
                        final long _tmpLastUpdated;
                        _tmpLastUpdated = _stmt.getLong(cursor23_lastUpdatedCol);
                        final String _tmpSource;
                        _tmpSource = _stmt.getText(cursor24_sourceCol);
                        final int _tmpAvailability;
                        final long _tmp_12 = _stmt.getLong(cursor25_availabilityCol);
                        _tmpAvailability = (int) (_tmp_12);
                        final int _tmpAccessLevel;
                        final long _tmp_13 = _stmt.getLong(cursor26_accessLevelCol);
                        _tmpAccessLevel = (int) (_tmp_13);
                        final int _tmpColor;
                        final long _tmp_14 = _stmt.getLong(cursor27_colorCol);
                        _tmpColor = (int) (_tmp_14);
                        final int _tmpType;
                        final long _tmp_15 = _stmt.getLong(cursor28_typeCol);
                        _tmpType = (int) (_tmp_15);
                        final int _tmpStatus;
                        final long _tmp_16 = _stmt.getLong(cursor29_statusCol);
                        _tmpStatus = (int) (_tmp_16);
                        // Built with the same constructor argument order as the range branch; both
                        // calls must change together with Event's signature.
                        _result.add(
                                new Event(
                                        _tmpId,
                                        _tmpStartTS,
                                        _tmpEndTS,
                                        _tmpTitle,
                                        _tmpLocation,
                                        _tmpDescription,
                                        _tmpReminder1Minutes,
                                        _tmpReminder2Minutes,
                                        _tmpReminder3Minutes,
                                        _tmpReminder1Type,
                                        _tmpReminder2Type,
                                        _tmpReminder3Type,
                                        _tmpRepeatInterval,
                                        _tmpRepeatRule,
                                        _tmpRepeatLimit,
                                        _tmpRepetitionExceptions,
                                        _tmpAttendees,
                                        _tmpImportId,
                                        _tmpTimeZone,
                                        _tmpFlags,
                                        _tmpEventType,
                                        _tmpParentId,
                                        _tmpLastUpdated,
                                        _tmpSource,
                                        _tmpAvailability,
                                        _tmpAccessLevel,
                                        _tmpColor,
                                        _tmpType,
                                        _tmpStatus
                                )
                        );
                    }
                    // Empty when no event has that id, the event does not repeat, or it starts
                    // after secondary.
                    return _result;
                } finally {
                    // Releases the statement on every exit path of the id branch, including
                    // exceptions thrown while mapping.
                    _stmt.close();
                }
            }
        }
    }
}
