/*
 * Result function with two unrelated jobs chosen by the constructor. Kind 0 runs a prepared SQL
 * statement against a Database and turns each row into an Event; kind 1 writes per-character
 * bounding boxes of one text paragraph into a float array. Kind 0 takes the default branch of
 * invoke and kind 1 the case 1 branch. For kind 1, successive calls share a PositionState (next
 * free array slot) and an OffsetState (accumulated paragraph height), so calling it once per
 * paragraph in order stacks the paragraphs vertically. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.fossify.calendar.models.Event;

public final class EventsQuery implements ResultFunction {
    /**
     * 0 for the query form, 1 for the bounds form; what value, first, second and third hold
     * depends on it.
     */
    public final byte kind;
    public final long value;
    public final Serializable first;
    public final Serializable second;
    public final Object third;

    /**
     * Kind 0: str is the SQL, j is bound first, then every id in arrayList; eventsDao
     * supplies the converters for the list columns.
     */
    public EventsQuery(String str, long j, ArrayList arrayList, EventsDao eventsDao) {
        this.kind = 0;
        this.first = str;
        this.value = j;
        this.second = arrayList;
        this.third = eventsDao;
    }

    /**
     * Kind 1: j is the packed global character range, fArr receives the boxes, positionState holds
     * the slot to write from and offsetState the vertical shift; invoke updates both states.
     */
    public EventsQuery(long j, float[] fArr, PositionState positionState, OffsetState offsetState) {
        this.kind = 1;
        this.value = j;
        this.first = fArr;
        this.second = positionState;
        this.third = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                default:
                    // Runs the events query and maps every row to an Event
                    Database db = (Database) obj;
                    String sql = (String) this.first;
                    long startId = this.value;
                    ArrayList eventTypeIds = (ArrayList) this.second;
                    EventsDao holder = (EventsDao) this.third;

                    // The finally block closes the statement whether mapping finishes, returns or
                    // throws.
                    SqliteStatement stmt = db.prepare(sql);
                    try {
                        // Parameters are numbered from 1: startId takes slot 1 and the ids follow
                        // in list order, so ids [5, 7] bind to slots 2 and 3. The SQL needs a
                        // placeholder for each of them.
                        int bindIndex = 1;
                        stmt.bindLong(bindIndex++, startId);
                        for (Object o : eventTypeIds) {
                            // Each list entry must be a Number; longValue accepts Integer and Long
                            // alike.
                            long longValue = ((Number) o).longValue();
                            stmt.bindLong(bindIndex++, longValue);
                        }

                        // Column positions are looked up by name once, before stepping, so the
                        // per-row loop reads by index only.
                        int columnIdIndex = CursorColumns.columnIndex(stmt, "id");
                        int columnStart_tsIndex = CursorColumns.columnIndex(stmt, "start_ts");
                        int columnEnd_tsIndex = CursorColumns.columnIndex(stmt, "end_ts");
                        int columnTitleIndex = CursorColumns.columnIndex(stmt, "title");
                        int columnLocationIndex = CursorColumns.columnIndex(stmt, "location");
                        int columnDescriptionIndex = CursorColumns.columnIndex(stmt, "description");
                        int columnReminder_1_minutesIndex = CursorColumns.columnIndex(stmt, "reminder_1_minutes");
                        int columnReminder_2_minutesIndex = CursorColumns.columnIndex(stmt, "reminder_2_minutes");
                        int columnReminder_3_minutesIndex = CursorColumns.columnIndex(stmt, "reminder_3_minutes");
                        int columnReminder_1_typeIndex = CursorColumns.columnIndex(stmt, "reminder_1_type");
                        int columnReminder_2_typeIndex = CursorColumns.columnIndex(stmt, "reminder_2_type");
                        int columnReminder_3_typeIndex = CursorColumns.columnIndex(stmt, "reminder_3_type");
                        int columnRepeat_intervalIndex = CursorColumns.columnIndex(stmt, "repeat_interval");
                        int columnRepeat_ruleIndex = CursorColumns.columnIndex(stmt, "repeat_rule");
                        int columnRepeat_limitIndex = CursorColumns.columnIndex(stmt, "repeat_limit");
                        int columnRepetition_exceptionsIndex = CursorColumns.columnIndex(stmt, "repetition_exceptions");
                        int _cursorIndexOfAttendees = CursorColumns.columnIndex(stmt, "attendees");
                        int columnImport_idIndex = CursorColumns.columnIndex(stmt, "import_id");
                        int columnTime_zoneIndex = CursorColumns.columnIndex(stmt, "time_zone");
                        int columnFlagsIndex = CursorColumns.columnIndex(stmt, "flags");
                        int columnEvent_typeIndex = CursorColumns.columnIndex(stmt, "event_type");
                        int columnParent_idIndex = CursorColumns.columnIndex(stmt, "parent_id");
                        int columnLast_updatedIndex = CursorColumns.columnIndex(stmt, "last_updated");
                        int columnSourceIndex = CursorColumns.columnIndex(stmt, "source");
                        int columnAvailabilityIndex = CursorColumns.columnIndex(stmt, "availability");
                        int columnAccess_levelIndex = CursorColumns.columnIndex(stmt, "access_level");
                        int columnColorIndex = CursorColumns.columnIndex(stmt, "color");
                        int columnTypeIndex = CursorColumns.columnIndex(stmt, "type");
                        int columnStatusIndex = CursorColumns.columnIndex(stmt, "status");

                        ArrayList list = new ArrayList();
                        // Each step advances one row; an empty result returns an empty list, not
                        // null.
                        while (stmt.step()) {
                            Long localId = null;
                            // Only id and repetition_exceptions are checked for SQL NULL; a null
                            // id stays a null Long instead of becoming 0.
                            if (!stmt.isNull(columnIdIndex)) {
                                localId = Long.valueOf(stmt.getLong(columnIdIndex));
                            }
                            long jStart_ts = stmt.getLong(columnStart_tsIndex);
                            long jEnd_ts = stmt.getLong(columnEnd_tsIndex);
                            String title = stmt.getText(columnTitleIndex);
                            String location = stmt.getText(columnLocationIndex);
                            String description = stmt.getText(columnDescriptionIndex);
                            // Integer columns are read as long and narrowed with a cast, which
                            // keeps only the low 32 bits of a value outside the int range.
                            int intReminder_1_minutes = (int) stmt.getLong(columnReminder_1_minutesIndex);
                            int intReminder_2_minutes = (int) stmt.getLong(columnReminder_2_minutesIndex);
                            int intReminder_3_minutes = (int) stmt.getLong(columnReminder_3_minutesIndex);
                            int intReminder_1_type = (int) stmt.getLong(columnReminder_1_typeIndex);
                            int intReminder_2_type = (int) stmt.getLong(columnReminder_2_typeIndex);
                            int intReminder_3_type = (int) stmt.getLong(columnReminder_3_typeIndex);
                            int intRepeat_interval = (int) stmt.getLong(columnRepeat_intervalIndex);
                            int intRepeat_rule = (int) stmt.getLong(columnRepeat_ruleIndex);
                            long jRepeat_limit = stmt.getLong(columnRepeat_limitIndex);
                            String repetitionExceptionsJson = null;
                            if (!stmt.isNull(columnRepetition_exceptionsIndex)) {
                                repetitionExceptionsJson = stmt.getText(columnRepetition_exceptionsIndex);
                            }
                            // The two list fields are read as text and turned into lists by the
                            // DAO's converters; a NULL repetition_exceptions reaches
                            // stringToLongList as null.
                            List repetition_exceptions = holder.converters.stringToLongList(repetitionExceptionsJson);
                            String attendeesJson = stmt.getText(_cursorIndexOfAttendees);
                            List attendees = holder.converters.stringToAttendees(attendeesJson);
                            String import_id = stmt.getText(columnImport_idIndex);
                            String time_zone = stmt.getText(columnTime_zoneIndex);
                            int intFlags = (int) stmt.getLong(columnFlagsIndex);
                            long jEvent_type = stmt.getLong(columnEvent_typeIndex);
                            long jParent_id = stmt.getLong(columnParent_idIndex);
                            long jLast_updated = stmt.getLong(columnLast_updatedIndex);
                            String source = stmt.getText(columnSourceIndex);
                            int intAvailability = (int) stmt.getLong(columnAvailabilityIndex);
                            int intAccess_level = (int) stmt.getLong(columnAccess_levelIndex);
                            int intColor = (int) stmt.getLong(columnColorIndex);
                            int intType = (int) stmt.getLong(columnTypeIndex);
                            int intStatus = (int) stmt.getLong(columnStatusIndex);
                            // Many neighbouring arguments share a type (ints, longs, Strings), so
                            // a swapped pair would still compile; this order must stay in step
                            // with the Event constructor.
                            Event event = new Event(localId, jStart_ts, jEnd_ts, title, location, description,
                                    intReminder_1_minutes, intReminder_2_minutes, intReminder_3_minutes,
                                    intReminder_1_type, intReminder_2_type, intReminder_3_type,
                                    intRepeat_interval, intRepeat_rule, jRepeat_limit, repetition_exceptions,
                                    attendees, import_id, time_zone, intFlags, jEvent_type, jParent_id,
                                    jLast_updated, source, intAvailability, intAccess_level, intColor,
                                    intType, intStatus);
                            list.add(event);
                        }
                        return list;
                    } finally {
                        stmt.close();
                    }

                case 1:
                    // Fills four floats (left, top, right, bottom) per character of the range
                    float[] array = (float[]) this.first;
                    PositionState positionState = (PositionState) this.second;
                    OffsetState offsetState = (OffsetState) this.third;
                    RangeState rangeState = (RangeState) obj;
                    long range = this.value;
                    // Clamp the global range to this paragraph: for range 10..30 and a paragraph
                    // spanning 20..50, start becomes max(20, 10) = 20 and end min(50, 30) = 30.
                    // toLocalIndex then maps both into paragraph-local offsets.
                    int startOffset = Math.max(rangeState.startIndex, RangeOffsets.getStart(range));
                    int endOffset = Math.min(rangeState.endIndex, RangeOffsets.getEnd(range));
                    long localRange = RangeUtils.pack(rangeState.toLocalIndex(startOffset), rangeState.toLocalIndex(endOffset));
                    // offset is this call's running write slot; positionState.value stays at the
                    // starting slot until the end, because the shift loop below starts from it.
                    int offset = positionState.value;
                    TextMetrics textMetrics = rangeState.paragraph;
                    int startOffset2 = RangeOffsets.getStart(localRange);
                    int endOffset2 = RangeOffsets.getEnd(localRange);
                    LineLayout lineLayout = textMetrics.lineLayout;
                    Layout layout = lineLayout.layout;
                    int length = layout.getText().length();
                    // These checks test the local offsets against the layout text: start in [0,
                    // length), end above start and at most length. The last check wants room for
                    // four floats per character from the write slot, so 3 characters need 12 free
                    // floats.
                    if (startOffset2 < 0) {
                        Checks.check("startOffset must be > 0");
                    }
                    if (startOffset2 >= length) {
                        Checks.check("startOffset must be less than text length");
                    }
                    if (endOffset2 <= startOffset2) {
                        Checks.check("endOffset must be greater than startOffset");
                    }
                    if (endOffset2 > length) {
                        Checks.check("endOffset must be smaller or equal to text length");
                    }
                    int requiredSize = (endOffset2 - startOffset2) * 4;
                    if (array.length - offset < requiredSize) {
                        Checks.check("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    // The last line comes from endOffset2 - 1, the last character included, so a
                    // range ending exactly at a line end does not pull in the following line.
                    int lineForOffset = layout.getLineForOffset(startOffset2);
                    int lineEnd = layout.getLineForOffset(endOffset2 - 1);
                    // One CharPositions is built per call and reused for every character on every
                    // line.
                    CharPositions charPositions = new CharPositions(lineLayout);
                    if (lineForOffset <= lineEnd) {
                        while (true) {
                            int lineStart2 = layout.getLineStart(lineForOffset);
                            int lineEnd2 = lineLayout.getLineEnd(lineForOffset);
                            // Restrict the characters to the part of the range that lies on this
                            // line.
                            int charStart = Math.max(startOffset2, lineStart2);
                            int charEnd = Math.min(endOffset2, lineEnd2);
                            float lineTop = lineLayout.getLineTop(lineForOffset);
                            float lineBottom = lineLayout.getLineBottom(lineForOffset);
                            // Direction value 1 is Layout.DIR_LEFT_TO_RIGHT; paragraph direction
                            // and character direction together pick one of four cases.
                            boolean isLtr = layout.getParagraphDirection(lineForOffset) == 1;
                            for (int charIndex = charStart; charIndex < charEnd; charIndex++) {
                                float left;
                                float right;
                                boolean isRtl = layout.isRtlCharAt(charIndex);
                                // Every case queries the edge at charIndex and the edge at
                                // charIndex + 1, with the second and third arguments true only for
                                // the charIndex + 1 edge. For an RTL character the two edges swap
                                // between left and right. The last argument is true exactly when
                                // character and paragraph directions agree.
                                if (isLtr && !isRtl) {
                                    left = charPositions.getHorizontal(charIndex, false, false, true);
                                    right = charPositions.getHorizontal(charIndex + 1, true, true, true);
                                } else if (isLtr && isRtl) {
                                    right = charPositions.getHorizontal(charIndex, false, false, false);
                                    left = charPositions.getHorizontal(charIndex + 1, true, true, false);
                                } else if (isLtr || !isRtl) {
                                    left = charPositions.getHorizontal(charIndex, false, false, false);
                                    right = charPositions.getHorizontal(charIndex + 1, true, true, false);
                                } else {
                                    right = charPositions.getHorizontal(charIndex, false, false, true);
                                    left = charPositions.getHorizontal(charIndex + 1, true, true, true);
                                }
                                // Each character fills four consecutive floats, so character k of
                                // this call lands in slots offset + 4k to offset + 4k + 3. Top and
                                // bottom are the whole line's bounds.
                                array[offset] = left;
                                array[offset + 1] = lineTop;
                                array[offset + 2] = right;
                                array[offset + 3] = lineBottom;
                                offset += 4;
                            }
                            // Leave after the last line; the surrounding check skips the loop
                            // entirely when the start line is past the end line.
                            if (lineForOffset == lineEnd) {
                                break;
                            }
                            lineForOffset++;
                        }
                    }
                    // Shift the boxes of this paragraph down by the height of the preceding ones
                    int rangeEnd = RangeOffsets.getLength(localRange) * 4 + positionState.value;
                    for (int index = positionState.value; index < rangeEnd; index += 4) {
                        array[index + 1] = array[index + 1] + offsetState.value;
                        array[index + 3] = array[index + 3] + offsetState.value;
                    }
                    // Advance the shared states so the next paragraph writes after these boxes and
                    // sits below this one. For example, 3 characters in a paragraph of height 40,
                    // written from slot 0, leave position 12 and offset 40, and the next
                    // paragraph's tops and bottoms gain 40.
                    positionState.value = rangeEnd;
                    offsetState.value += rangeState.paragraph.getHeight();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front lets the compiler see that invoke ends
            // here, and checked exceptions leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
