/*
 * Acts as a one-argument callback in three modes chosen by kind. Kinds 0 and 1 take a database,
 * run the stored SQL with the time range and an id list bound as parameters, and turn each result
 * row into an Event, returning the list. They differ only in where the converters are read. Any
 * other kind, including the 2 set by the first constructor, takes an Integer choice and either
 * refreshes the fragment or posts one of three save tasks for the stored event. The Object fields
 * change meaning with kind, so their contents must match it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.fossify.calendar.models.Event;

public final class EventLoader implements ResultFunction {
    /**
     * 0 or 1 selects a query branch; every other value selects the dialog-result branch.
     */
    public final byte kind;
    /**
     * SQL text for the query kinds, a CompletionHandle for the dialog-result kind.
     */
    public final Object payload;
    /**
     * Bound as SQL parameter 1 in the query kinds; passed as the start argument of every save
     * task.
     */
    public final long startMillis;
    /**
     * Bound as SQL parameter 2; in the dialog-result kind it is used only by the repeated-event
     * save.
     */
    public final long endMillis;
    /**
     * An ArrayList of numeric ids for the query kinds, a CalendarFragment otherwise.
     */
    public final Object context;
    /**
     * An EventsDao whose converters decode the list columns for the query kinds, the Event to save
     * otherwise.
     */
    public final Object extra;

    /**
     * Fixes kind at 2 and stores the handle, fragment and event in the shared Object fields.
     */
    public EventLoader(CompletionHandle completionHandle, CalendarFragment calendarFragment, Event event,
            long startMillis, long endMillis) {
        this.kind = (byte) 2;
        this.payload = completionHandle;
        this.context = calendarFragment;
        this.extra = event;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String sql = (String) payload;
                ArrayList ids = (ArrayList) context;
                EventsDao holder = (EventsDao) extra;
                Database db = (Database) arg;
                // The statement is closed in the finally block, so it is released even when
                // binding, stepping or decoding throws; the exception still propagates to the
                // caller.
                SqliteStatement statement = db.prepare(sql);
                ArrayList<Event> output;
                try {
                    // Parameters 1 and 2 carry the range, so the ids fill parameters from 3
                    // upward: ids [7, 9] bind 7 to 3 and 9 to 4, and the SQL is expected to
                    // declare its placeholders in that order.
                    statement.bindLong(1, startMillis);
                    statement.bindLong(2, endMillis);
                    int idCount = ids.size();
                    int argIndex = 3;
                    for (int index = 0; index < idCount; index++) {
                        statement.bindLong(argIndex, ((Number) ids.get(index)).longValue());
                        argIndex++;
                    }

                    // Column positions are resolved by name once, before stepping, and reused for
                    // every row.
                    int id = CursorColumns.columnIndex(statement, "id");
                    int startStepIndex = CursorColumns.columnIndex(statement, "start_ts");
                    int endStepIndex = CursorColumns.columnIndex(statement, "end_ts");
                    int title = CursorColumns.columnIndex(statement, "title");
                    int location = CursorColumns.columnIndex(statement, "location");
                    int description = CursorColumns.columnIndex(statement, "description");
                    int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
                    int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
                    int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
                    int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
                    int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
                    int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
                    int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
                    int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
                    int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
                    int repeatExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
                    int attendees = CursorColumns.columnIndex(statement, "attendees");
                    int importId = CursorColumns.columnIndex(statement, "import_id");
                    int timeZone = CursorColumns.columnIndex(statement, "time_zone");
                    int flags = CursorColumns.columnIndex(statement, "flags");
                    int eventType = CursorColumns.columnIndex(statement, "event_type");
                    int parentId = CursorColumns.columnIndex(statement, "parent_id");
                    int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
                    int source = CursorColumns.columnIndex(statement, "source");
                    int availability = CursorColumns.columnIndex(statement, "availability");
                    int accessLevel = CursorColumns.columnIndex(statement, "access_level");
                    int color = CursorColumns.columnIndex(statement, "color");
                    int type = CursorColumns.columnIndex(statement, "type");
                    int status = CursorColumns.columnIndex(statement, "status");
                    // An empty result gives an empty list; rows keep the order in which the query
                    // returns them.
                    output = new ArrayList<>();
                    while (statement.step()) {
                        // Only id is null-checked, so an Event can carry a null id; the other
                        // numeric columns go straight through getLong.
                        Long value = statement.isNull(id) ? null : Long.valueOf(statement.getLong(id));
                        long startInput = statement.getLong(startStepIndex);
                        long input2 = statement.getLong(endStepIndex);
                        String input3 = statement.getText(title);
                        String input4 = statement.getText(location);
                        String input5 = statement.getText(description);
                        long input6 = statement.getLong(reminder1Minutes);
                        long input7 = statement.getLong(reminder2Minutes);
                        long input8 = statement.getLong(reminder3Minutes);
                        long input9 = statement.getLong(reminder1Type);
                        long input10 = statement.getLong(reminder2Type);
                        long input11 = statement.getLong(reminder3Type);
                        long input12 = statement.getLong(repeatInterval);
                        long input13 = statement.getLong(repeatRule);
                        long input14 = statement.getLong(repeatLimit);
                        // A null exceptions column reaches stringToLongList as null instead of
                        // being read as text.
                        String text = statement.isNull(repeatExceptions) ? null : statement.getText(repeatExceptions);
                        // Converters are reached through holder on every row here, whereas kind 1
                        // reads them once before its loop.
                        List list = holder.converters.stringToLongList(text);
                        String result2 = statement.getText(attendees);
                        List list2 = holder.converters.stringToAttendees(result2);
                        String input = statement.getText(importId);
                        String output2 = statement.getText(timeZone);
                        long weekInput = statement.getLong(flags);
                        long monthInput = statement.getLong(eventType);
                        long yearInput = statement.getLong(parentId);
                        long inputMinutes = statement.getLong(lastUpdated);
                        String caption = statement.getText(source);
                        long input15 = statement.getLong(availability);
                        long input16 = statement.getLong(accessLevel);
                        long input17 = statement.getLong(color);
                        long input18 = statement.getLong(type);
                        long input19 = statement.getLong(status);
                        // Most numeric columns are narrowed to int and keep only their low 32
                        // bits, e.g. a stored 4294967297 becomes 1; repeat_limit, event_type,
                        // parent_id and last_updated stay long.
                        Event result3 = new Event(value, startInput, input2, input3, input4, input5, (int) input6, (int) input7, (int) input8, (int) input9, (int) input10, (int) input11, (int) input12, (int) input13, input14, list,
                                list2, input, output2, (int) weekInput, monthInput, yearInput, inputMinutes, caption, (int) input15, (int) input16, (int) input17, (int) input18, (int) input19);
                        output.add(result3);
                    }
                } finally {
                    statement.close();
                }
                return output;
            }
            // Same binding, column lookup and row mapping as kind 0, with the converters taken
            // from the EventsDao once up front.
            case 1: {
                String sql = (String) this.payload;
                ArrayList ids2 = (ArrayList) this.context;
                Converters converters = ((EventsDao) this.extra).converters;
                Database db2 = (Database) arg;
                SqliteStatement statement2 = db2.prepare(sql);
                ArrayList<Event> output3;
                try {
                    statement2.bindLong(1, startMillis);
                    statement2.bindLong(2, endMillis);
                    int idCount2 = ids2.size();
                    int argIndex2 = 3;
                    for (int index = 0; index < idCount2; index++) {
                        statement2.bindLong(argIndex2, ((Number) ids2.get(index)).longValue());
                        argIndex2++;
                    }

                    int id2 = CursorColumns.columnIndex(statement2, "id");
                    int startStepIndex2 = CursorColumns.columnIndex(statement2, "start_ts");
                    int endStepIndex2 = CursorColumns.columnIndex(statement2, "end_ts");
                    int title2 = CursorColumns.columnIndex(statement2, "title");
                    int location2 = CursorColumns.columnIndex(statement2, "location");
                    int description2 = CursorColumns.columnIndex(statement2, "description");
                    int reminder1Minutes2 = CursorColumns.columnIndex(statement2, "reminder_1_minutes");
                    int reminder2Minutes2 = CursorColumns.columnIndex(statement2, "reminder_2_minutes");
                    int reminder3Minutes2 = CursorColumns.columnIndex(statement2, "reminder_3_minutes");
                    int reminder1Type2 = CursorColumns.columnIndex(statement2, "reminder_1_type");
                    int reminder2Type2 = CursorColumns.columnIndex(statement2, "reminder_2_type");
                    int reminder3Type2 = CursorColumns.columnIndex(statement2, "reminder_3_type");
                    int repeatInterval2 = CursorColumns.columnIndex(statement2, "repeat_interval");
                    int repeatRule2 = CursorColumns.columnIndex(statement2, "repeat_rule");
                    int repeatLimit2 = CursorColumns.columnIndex(statement2, "repeat_limit");
                    int repeatExceptions2 = CursorColumns.columnIndex(statement2, "repetition_exceptions");
                    int attendees2 = CursorColumns.columnIndex(statement2, "attendees");
                    int importId2 = CursorColumns.columnIndex(statement2, "import_id");
                    int timeZone2 = CursorColumns.columnIndex(statement2, "time_zone");
                    int flags2 = CursorColumns.columnIndex(statement2, "flags");
                    int eventType2 = CursorColumns.columnIndex(statement2, "event_type");
                    int parentId2 = CursorColumns.columnIndex(statement2, "parent_id");
                    int lastUpdated2 = CursorColumns.columnIndex(statement2, "last_updated");
                    int source2 = CursorColumns.columnIndex(statement2, "source");
                    int availability2 = CursorColumns.columnIndex(statement2, "availability");
                    int accessLevel2 = CursorColumns.columnIndex(statement2, "access_level");
                    int color2 = CursorColumns.columnIndex(statement2, "color");
                    int type2 = CursorColumns.columnIndex(statement2, "type");
                    int status2 = CursorColumns.columnIndex(statement2, "status");
                    output3 = new ArrayList<>();
                    while (statement2.step()) {
                        Long value2 = statement2.isNull(id2) ? null : Long.valueOf(statement2.getLong(id2));
                        long startInput2 = statement2.getLong(startStepIndex2);
                        long input21 = statement2.getLong(endStepIndex2);
                        String input22 = statement2.getText(title2);
                        String input23 = statement2.getText(location2);
                        String input24 = statement2.getText(description2);
                        long input25 = statement2.getLong(reminder1Minutes2);
                        long input26 = statement2.getLong(reminder2Minutes2);
                        long input27 = statement2.getLong(reminder3Minutes2);
                        long input28 = statement2.getLong(reminder1Type2);
                        long input29 = statement2.getLong(reminder2Type2);
                        long input30 = statement2.getLong(reminder3Type2);
                        long input31 = statement2.getLong(repeatInterval2);
                        long input32 = statement2.getLong(repeatRule2);
                        long input33 = statement2.getLong(repeatLimit2);
                        String text2 = statement2.isNull(repeatExceptions2) ? null : statement2.getText(repeatExceptions2);
                        List list3 = converters.stringToLongList(text2);
                        String result5 = statement2.getText(attendees2);
                        List list4 = converters.stringToAttendees(result5);
                        String input20 = statement2.getText(importId2);
                        String output4 = statement2.getText(timeZone2);
                        long weekInput2 = statement2.getLong(flags2);
                        long monthInput2 = statement2.getLong(eventType2);
                        long yearInput2 = statement2.getLong(parentId2);
                        long inputMinutes2 = statement2.getLong(lastUpdated2);
                        String caption4 = statement2.getText(source2);
                        long input34 = statement2.getLong(availability2);
                        long input35 = statement2.getLong(accessLevel2);
                        long input36 = statement2.getLong(color2);
                        long input37 = statement2.getLong(type2);
                        long input38 = statement2.getLong(status2);
                        Event result6 = new Event(value2, startInput2, input21, input22, input23, input24, (int) input25, (int) input26, (int) input27, (int) input28, (int) input29, (int) input30, (int) input31, (int) input32, input33, list3,
                                list4, input20, output4, (int) weekInput2, monthInput2, yearInput2, inputMinutes2, caption4, (int) input34, (int) input35, (int) input36, (int) input37, (int) input38);
                        output3.add(result6);
                    }
                } finally {
                    statement2.close();
                }
                return output3;
            }
            default: {
                // Dialog-result branch: arg is the chosen option, or null when nothing was chosen.
                CompletionHandle handle = (CompletionHandle) this.payload;
                CalendarFragment fragment = (CalendarFragment) this.context;
                Event event2 = (Event) this.extra;
                Integer selectedResult = (Integer) arg;
                // Runs before any branch, so it happens for a null result as well.
                ActivityHelpersKt.checkHandle(handle);
                // With no choice, a RefreshRunnable goes to the UI thread, and only while the
                // fragment still has an activity; otherwise nothing happens.
                if (selectedResult == null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new RefreshRunnable(fragment, (byte) 8));
                    }
                } else {
                    int any = selectedResult;
                    long startArg = this.startMillis;
                    // Choice 0 saves through the saver-first SaveEventTask and reports via
                    // AfterSaveCallback; choice 1 uses the event-first SaveEventTask constructor
                    // with a HandleCallback; choice 2 saves as a repeated event over
                    // startMillis..endMillis; any other value does nothing.
                    if (any == 0) {
                        Context context = fragment.getContext();
                        // Each save branch needs the fragment's context and is skipped silently
                        // when the fragment has none.
                        if (context != null) {
                            EventSaver saver = new EventSaver(context);
                            AfterSaveCallback callback = new AfterSaveCallback(fragment, (byte) 2);
                            // getClass() throws NullPointerException here if the stored event is
                            // null, before any task is posted.
                            event2.getClass();
                            Notifier.post(new SaveEventTask(saver, event2, startArg, false, callback));
                        }
                    } else if (selectedResult == 1) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            EventSaver saver = new EventSaver(context);
                            HandleCallback complete = new HandleCallback(handle, (byte) 3);
                            event2.getClass();
                            Notifier.post(new SaveEventTask(event2, saver, startArg, false, complete));
                        }
                    } else if (selectedResult == 2) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            EventSaver saver = new EventSaver(context);
                            HandleCallback callback2 = new HandleCallback(handle, (byte) 4);
                            event2.getClass();
                            Notifier.post(new SaveRepeatedEventTask(saver, event2, startArg, this.endMillis, false, callback2));
                        }
                    }
                }
                // Always Unit, whichever branch ran.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the query kinds: kind picks between the two query branches, and a value
     * other than 0 or 1 selects the dialog-result branch instead.
     */
    public EventLoader(String sql, long startMillis, long endMillis, ArrayList ids, EventsDao contextHolder, byte kind) {
        this.kind = kind;
        this.payload = sql;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.context = ids;
        this.extra = contextHolder;
    }
}
