/*
 * Function object with two unrelated modes, selected by kind and set by the constructor used. Kind
 * 0 runs an event query on a Database: it binds a long, a list of ids and one text three times,
 * then maps every row to an Event. Kind 1 places three placeables across a row of fixed height,
 * each centered vertically. The same generic fields hold different data in each mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.fossify.calendar.models.Event;

public final class EventLoadingTask implements ResultFunction {
    /**
     * 0 for the query mode, 1 for the placement mode. invoke treats every non-zero value as
     * placement.
     */
    public final byte kind;
    /**
     * Query mode: value bound to slot 1. Placement mode: packed constraints whose max width bounds
     * the row.
     */
    public final long longArg;
    /**
     * Query mode: SQL text. Placement mode: start placeable.
     */
    public final Object first;
    /**
     * Query mode: id list. Placement mode: end placeable.
     */
    public final Object second;
    /**
     * Query mode: offset for the text slots. Placement mode: row height.
     */
    public final int intArg;
    /**
     * Query mode: search text. Placement mode: middle placeable.
     */
    public final Object third;
    /**
     * Query mode: DAO supplying the converters. Placement mode: the MeasureScope used to convert
     * spacing to pixels.
     */
    public final Object receiver;

    public EventLoadingTask(String query, long value, ArrayList ids, int offset, String text, EventsDao dao) {
        this.kind = 0;
        this.first = query;
        this.longArg = value;
        this.second = ids;
        this.intArg = offset;
        this.third = text;
        this.receiver = dao;
    }

    /**
     * second receives the end placeable and third the middle one, the reverse of the parameter
     * order.
     */
    public EventLoadingTask(Placeable startPlaceable, int height, Placeable middlePlaceable, Placeable endPlaceable, long constraintsValue, MeasureScope measureScope, Constraints constraints, int mask1, int mask2) {
        this.kind = 1;
        this.first = startPlaceable;
        this.intArg = height;
        this.third = middlePlaceable;
        this.second = endPlaceable;
        this.longArg = constraintsValue;
        this.receiver = measureScope;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The prepared statement is closed in the finally block on every exit, including a
                // normal return and a thrown exception.
                SqliteStatement sqliteStatement = ((Database) obj).prepare((String) this.first);
                try {
                    sqliteStatement.bindLong(1, this.longArg);
                    ArrayList ids = (ArrayList) this.second;
                    // Ids fill slots 2 upward, one per element. Each is read through Number, so
                    // both Integer and Long elements bind.
                    int argIndex = 2;
                    int size = ids.size();
                    for (int k = 0; k < size; k++) {
                        sqliteStatement.bindLong(argIndex, ((Number) ids.get(k)).longValue());
                        argIndex++;
                    }
                    String text = (String) this.third;
                    // The text goes to slots offset+2 to offset+4. These follow the ids directly
                    // only when offset equals ids.size(). Example: ids [7, 9] with offset 2 bind
                    // slots 2 and 3 to the ids and slots 4, 5 and 6 to the text.
                    sqliteStatement.bindText(this.intArg + 2, text);
                    sqliteStatement.bindText(this.intArg + 3, text);
                    sqliteStatement.bindText(this.intArg + 4, text);
                    // Column positions are looked up by name once, before stepping, so every row
                    // is read by index.
                    int idColumn = CursorColumns.columnIndex(sqliteStatement, "id");
                    int startTsColumn = CursorColumns.columnIndex(sqliteStatement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(sqliteStatement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(sqliteStatement, "title");
                    int locationColumn = CursorColumns.columnIndex(sqliteStatement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(sqliteStatement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(sqliteStatement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(sqliteStatement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(sqliteStatement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(sqliteStatement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(sqliteStatement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(sqliteStatement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(sqliteStatement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(sqliteStatement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(sqliteStatement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(sqliteStatement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(sqliteStatement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(sqliteStatement, "last_updated");
                    int sourceColumn = CursorColumns.columnIndex(sqliteStatement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(sqliteStatement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(sqliteStatement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(sqliteStatement, "color");
                    int typeColumn = CursorColumns.columnIndex(sqliteStatement, "type");
                    int statusColumn = CursorColumns.columnIndex(sqliteStatement, "status");
                    ArrayList arrayList = new ArrayList();
                    EventsDao dao = (EventsDao) this.receiver;
                    // Each step advances one row until step returns false. An empty result yields
                    // an empty list.
                    while (sqliteStatement.step()) {
                        // Only id and repetition_exceptions are null-checked. id becomes a null
                        // Long when the column is null.
                        Long id = sqliteStatement.isNull(idColumn) ? null : Long.valueOf(sqliteStatement.getLong(idColumn));
                        long startTs = sqliteStatement.getLong(startTsColumn);
                        long endTs = sqliteStatement.getLong(endTsColumn);
                        String title = sqliteStatement.getText(titleColumn);
                        String location = sqliteStatement.getText(locationColumn);
                        String description = sqliteStatement.getText(descriptionColumn);
                        // Integer columns are narrowed from long by a cast, which drops high bits
                        // beyond the int range.
                        int reminder1Minutes = (int) sqliteStatement.getLong(reminder1MinutesColumn);
                        int reminder2Minutes = (int) sqliteStatement.getLong(reminder2MinutesColumn);
                        int reminder3Minutes = (int) sqliteStatement.getLong(reminder3MinutesColumn);
                        int reminder1Type = (int) sqliteStatement.getLong(reminder1TypeColumn);
                        int reminder2Type = (int) sqliteStatement.getLong(reminder2TypeColumn);
                        int reminder3Type = (int) sqliteStatement.getLong(reminder3TypeColumn);
                        int repeatInterval = (int) sqliteStatement.getLong(repeatIntervalColumn);
                        int repeatRule = (int) sqliteStatement.getLong(repeatRuleColumn);
                        long repeatLimit = sqliteStatement.getLong(repeatLimitColumn);
                        String exceptionsText = null;
                        // A null repetition_exceptions value is passed to the converter as null
                        // text.
                        if (!sqliteStatement.isNull(repetitionExceptionsColumn)) {
                            exceptionsText = sqliteStatement.getText(repetitionExceptionsColumn);
                        }
                        // The DAO's converters turn the stored text of exceptions and attendees
                        // into lists.
                        List repetitionExceptions = dao.converters.stringToLongList(exceptionsText);
                        String attendeesText = sqliteStatement.getText(attendeesColumn);
                        List attendees = dao.converters.stringToAttendees(attendeesText);
                        String importId = sqliteStatement.getText(importIdColumn);
                        String timeZone = sqliteStatement.getText(timeZoneColumn);
                        int flags = (int) sqliteStatement.getLong(flagsColumn);
                        long eventType = sqliteStatement.getLong(eventTypeColumn);
                        long parentId = sqliteStatement.getLong(parentIdColumn);
                        long lastUpdated = sqliteStatement.getLong(lastUpdatedColumn);
                        String source = sqliteStatement.getText(sourceColumn);
                        int availability = (int) sqliteStatement.getLong(availabilityColumn);
                        int accessLevel = (int) sqliteStatement.getLong(accessLevelColumn);
                        int color = (int) sqliteStatement.getLong(colorColumn);
                        int type = (int) sqliteStatement.getLong(typeColumn);
                        int status = (int) sqliteStatement.getLong(statusColumn);
                        arrayList.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, accessLevel, color, type, status));
                    }
                    // Returning inside try still runs the finally block, so the statement closes
                    // after the list is built.
                    return arrayList;
                } finally {
                    sqliteStatement.close();
                }
            default:
                // Locals follow the fields: placeable is start, placeable2 is middle and
                // placeable3 is end.
                Placeable placeable = (Placeable) this.first;
                Placeable placeable2 = (Placeable) this.third;
                Placeable placeable3 = (Placeable) this.second;
                MeasureScope measureScope = (MeasureScope) this.receiver;
                PlacementScope placementScope = (PlacementScope) obj;
                // The start placeable sits at x 0, centered vertically. Example: a height of 56
                // and a child of 24 give y 16. The integer division rounds down, so a child of 25
                // gives 15.
                PlacementScope.place(placementScope, placeable, 0, (this.intArg - placeable.height) / 2);
                // The middle may not start left of this: the larger of the default spacing in
                // pixels and the start width.
                int roundToPx = Math.max(measureScope.roundToPx(LayoutConstants.DEFAULT_SPACING), placeable.width);
                int endWidth = placeable3.width;
                int middleWidth = placeable2.width;
                int round = Math.round(((ConstraintExtKt.maxWidth(this.longArg) - middleWidth) / 2.0f) * (1.0f + -1.0f));
                // The middle's right edge may not pass this point, where the end placeable begins.
                int maxRight = ConstraintExtKt.maxWidth(this.longArg) - endWidth;
                // The left bound is checked first. Example: maxWidth 400 and end width 48 give
                // maxRight 352. A middle 100 wide at 300 would end at 400, so it is shifted to
                // 252.
                if (round < roundToPx) {
                    round += roundToPx - round;
                } else if (placeable2.width + round > maxRight) {
                    round += maxRight - (placeable2.width + round);
                }
                PlacementScope.place(placementScope, placeable2, round, (this.intArg - placeable2.height) / 2);
                // The end placeable is placed flush against the right edge of the max width.
                PlacementScope.place(placementScope, placeable3, ConstraintExtKt.maxWidth(this.longArg) - placeable3.width, (this.intArg - placeable3.height) / 2);
                return Unit.INSTANCE;
        }
    }
}
