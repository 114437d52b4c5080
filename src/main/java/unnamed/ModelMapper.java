/*
 * A single function object switches on a kind byte fixed at construction to one of many unrelated
 * conversions. These include reading or deleting rows in the groups table, pulling single fields
 * out of calendar and event models, formatting a range, and decoding list-shaped saved values into
 * typed holders. Each case casts its argument to the type it expects, so a mismatched argument
 * throws ClassCastException. Several list decoders hand element decoding to shared mappers held in
 * Mappers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.MonthViewEvent;
import org.fossify.calendar.views.MonthView;

public final class ModelMapper implements ResultFunction {
    /**
     * Values 29 and above, and any negative byte, fall through to the default shadow decoder.
     */
    public final byte kind;

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                Database database = (Database) obj;
                database.getClass();
                // The statement is closed in the finally block even if reading a row throws.
                SqliteStatement prepare = database.prepare("SELECT * FROM groups");
                try {
                    // Columns are found by name once before the loop, so the column order of
                    // SELECT * does not matter.
                    int columnIndex = CursorColumns.columnIndex(prepare, "id");
                    int columnIndex2 = CursorColumns.columnIndex(prepare, "title");
                    int columnIndex3 = CursorColumns.columnIndex(prepare, "contacts_count");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // A NULL id stays null instead of becoming 0, and contacts_count is read
                        // as a long and narrowed to int.
                        arrayList.add(new GroupEntry(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getText(columnIndex2), (int) prepare.getLong(columnIndex3)));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 1:
                Database database2 = (Database) obj;
                database2.getClass();
                SqliteStatement prepare2 = database2.prepare("DELETE FROM groups WHERE id = ?");
                try {
                    // The single placeholder is bound to the fixed id 10000, so only the row with
                    // that id is deleted, if it exists.
                    prepare2.bindLong(1, 10000L);
                    prepare2.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare2.close();
                }
            case 2:
                // Only the cast is performed; a wrong type throws, and otherwise nothing happens.
                ContactsCursorSource contactsCursorSource = (ContactsCursorSource) obj;
                return Unit.INSTANCE;
            case 3:
                CalDAVCalendar calDAVCalendar = (CalDAVCalendar) obj;
                calDAVCalendar.getClass();
                return calDAVCalendar.getAccountName();
            case 4:
                CalDAVCalendar calDAVCalendar2 = (CalDAVCalendar) obj;
                calDAVCalendar2.getClass();
                return calDAVCalendar2.getDisplayName();
            case 5:
                Event event = (Event) obj;
                int i = MonthView.staticInitMarker;
                event.getClass();
                return Long.valueOf(event.getStartTS());
            case 6:
                Event event2 = (Event) obj;
                int i2 = MonthView.staticInitMarker;
                event2.getClass();
                return Long.valueOf(event2.getEndTS());
            case 7:
                Event event3 = (Event) obj;
                int i3 = MonthView.staticInitMarker;
                event3.getClass();
                return event3.getTitle();
            case 8:
                Event event4 = (Event) obj;
                int i4 = MonthView.staticInitMarker;
                event4.getClass();
                return Integer.valueOf(event4.getColor());
            case 9:
                MonthViewEvent monthViewEvent = (MonthViewEvent) obj;
                int i5 = MonthView.staticInitMarker;
                monthViewEvent.getClass();
                // The day count is negated, so an ascending comparison puts longer spans first: a
                // three-day event gives -3, which comes before -1 for a one-day event.
                return Integer.valueOf(-monthViewEvent.getDaysCnt());
            case 10:
                MonthViewEvent monthViewEvent2 = (MonthViewEvent) obj;
                int i6 = MonthView.staticInitMarker;
                monthViewEvent2.getClass();
                // The flag is inverted, so under ascending Boolean order all-day events (false)
                // come before timed events (true).
                return Boolean.valueOf(!monthViewEvent2.isAllDay());
            case 11:
                MonthViewEvent monthViewEvent3 = (MonthViewEvent) obj;
                int i7 = MonthView.staticInitMarker;
                monthViewEvent3.getClass();
                return Long.valueOf(monthViewEvent3.getStartTS());
            case 12:
                MonthViewEvent monthViewEvent4 = (MonthViewEvent) obj;
                int i8 = MonthView.staticInitMarker;
                monthViewEvent4.getClass();
                return Long.valueOf(monthViewEvent4.getEndTS());
            case 13:
                MonthViewEvent monthViewEvent5 = (MonthViewEvent) obj;
                int i9 = MonthView.staticInitMarker;
                monthViewEvent5.getClass();
                return Integer.valueOf(monthViewEvent5.getStartDayIndex());
            case 14:
                MonthViewEvent monthViewEvent6 = (MonthViewEvent) obj;
                int i10 = MonthView.staticInitMarker;
                monthViewEvent6.getClass();
                return monthViewEvent6.getTitle();
            case 15:
                Range range = (Range) obj;
                // The text is started as "[", then start, then ", ", and the end value and ')' are
                // passed to the formatter to finish it; start 2 and end 5 begins as "[2, ".
                return RangeFormatter.format(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            case 16:
                ContactsCursorSource contactsCursorSource2 = (ContactsCursorSource) obj;
                return Unit.INSTANCE;
            case 17:
                ((AlertDialogView) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                UnsupportedSource unsupportedSource = (UnsupportedSource) obj;
                unsupportedSource.getClass();
                // This kind always throws, whatever the source holds.
                throw new MapperException(0);
            case 19:
                return new MapHolder((Map) obj);
            case 20:
                // Identity: the argument is returned unchanged.
                return obj;
            case 21: {
                obj.getClass();
                List list = (List) obj;
                // Each of the four elements is decoded on its own. Boolean.FALSE or null leaves
                // that slot null, and anything else goes through the shared optional mapper. A
                // list shorter than four elements makes get throw.
                Object first = list.get(0);
                ResultFunction optionalMapper = (ResultFunction) Mappers.optional.mapper;
                Boolean falseValue = Boolean.FALSE;
                OptionalValue optionalValue = CommonUtils.areEqual(first, falseValue) || first == null ? null : (OptionalValue) optionalMapper.invoke(first);
                Object second = list.get(1);
                OptionalValue optionalValue2 = CommonUtils.areEqual(second, falseValue) || second == null ? null : (OptionalValue) optionalMapper.invoke(second);
                Object third = list.get(2);
                OptionalValue optionalValue3 = CommonUtils.areEqual(third, falseValue) || third == null ? null : (OptionalValue) optionalMapper.invoke(third);
                Object fourth = list.get(3);
                OptionalValue optionalValue4 = !CommonUtils.areEqual(fourth, falseValue) && fourth != null ? (OptionalValue) optionalMapper.invoke(fourth) : null;
                return new OptionalQuad(optionalValue, optionalValue2, optionalValue3, optionalValue4);
            }
            case 22: {
                obj.getClass();
                List list2 = (List) obj;
                Object listItem = list2.get(1);
                MapperHolder listHolder = Mappers.listMapper;
                // The second element is an optional list, treated as absent when it is null or
                // Boolean.FALSE. The first element must be a non-null String.
                List list3 = CommonUtils.areEqual(listItem, Boolean.FALSE) || listItem == null ? null : (List) ((ResultFunction) listHolder.mapper).invoke(listItem);
                Object textItem = list2.get(0);
                String text = null;
                if (textItem != null) {
                    text = (String) textItem;
                }
                // A null first element throws here, so the text is required.
                text.getClass();
                return new AutofillTextHolder(list3, text);
            }
            case 23:
                obj.getClass();
                return new IntValue(((Integer) obj).intValue());
            case 24:
                obj.getClass();
                List list4 = (List) obj;
                // Both elements may be any Number, so Integer or Double values are accepted and
                // narrowed to float.
                return new FloatPair(((Number) list4.get(0)).floatValue(), ((Number) list4.get(1)).floatValue());
            case 25: {
                obj.getClass();
                List list5 = (List) obj;
                Object defaultPair = UnitPair.DEFAULT;
                Object startItem = list5.get(0);
                TimeUnitKind[] timeUnitKinds = TimeHolder.UNITS;
                ResultFunction timeConverter = Mappers.timeHolders.action;
                Boolean falseValue = Boolean.FALSE;
                CommonUtils.areEqual(startItem, falseValue);
                TimeHolder startHolder;
                // Both start and end must be present: a null element leaves its holder null, and
                // the getClass check after it throws.
                if (startItem != null) {
                    startHolder = (TimeHolder) timeConverter.invoke(startItem);
                } else {
                    startHolder = null;
                }
                startHolder.getClass();
                long j = startHolder.value;
                Object endItem = list5.get(1);
                CommonUtils.areEqual(endItem, falseValue);
                TimeHolder endHolder = null;
                if (endItem != null) {
                    endHolder = (TimeHolder) timeConverter.invoke(endItem);
                }
                endHolder.getClass();
                return new UnitPair(j, endHolder.value);
            }
            case 26:
                Object defaultWrapper = IntWrapper.DEFAULT;
                obj.getClass();
                return new IntWrapper(((Integer) obj).intValue());
            case 27:
                obj.getClass();
                // The value must be boxed as a Float; an Integer here throws ClassCastException.
                return new FloatHolder(((Float) obj).floatValue());
            case 28: {
                obj.getClass();
                List list6 = (List) obj;
                Object first = list6.get(0);
                Number number;
                if (first != null) {
                    number = (Integer) first;
                } else {
                    number = null;
                }
                // Both integers are required; a null in either position throws at its getClass
                // check before packing.
                number.getClass();
                int intValue = number.intValue();
                Object second = list6.get(1);
                Integer num = null;
                if (second != null) {
                    num = (Integer) second;
                }
                num.getClass();
                return new PackedInt(BaseFragment2.pack(intValue, num.intValue()));
            }
            default: {
                obj.getClass();
                List list7 = (List) obj;
                Object defaultShadow = Shadow.d;
                Object colorItem = list7.get(0);
                int marker = ShadowColor.staticInitMarker;
                Boolean falseValue = Boolean.FALSE;
                CommonUtils.areEqual(colorItem, falseValue);
                ShadowColor shadowColor;
                if (colorItem != null) {
                    // Here Boolean.FALSE means an unspecified shadow color rather than an absent
                    // value; any other element must be an Integer, which is converted to a color
                    // value.
                    if (colorItem.equals(falseValue)) {
                        shadowColor = new ShadowColor(ShadowColor.UNSPECIFIED);
                    } else {
                        shadowColor = new ShadowColor(SizeKt.toColorValue((Integer) colorItem));
                    }
                } else {
                    shadowColor = null;
                }
                shadowColor.getClass();
                long j2 = shadowColor.value;
                Object offsetItem = list7.get(1);
                ScopedActionPair scopedActionPair = Mappers.offsets;
                CommonUtils.areEqual(offsetItem, falseValue);
                OffsetValue offsetValue;
                if (offsetItem != null) {
                    // The offset element is decoded by the shared offsets mapper and must not be
                    // null.
                    offsetValue = (OffsetValue) scopedActionPair.action.invoke(offsetItem);
                } else {
                    offsetValue = null;
                }
                offsetValue.getClass();
                long j3 = offsetValue.value;
                Object radiusItem = list7.get(2);
                Float radius = null;
                if (radiusItem != null) {
                    radius = (Float) radiusItem;
                }
                radius.getClass();
                // Color, offset and radius are all required; a null in any of the three positions
                // throws before the Shadow is built.
                return new Shadow(radius.floatValue(), j2, j3);
            }
        }
    }

    public ModelMapper(byte b) {
        this.kind = b;
    }

    /**
     * The first argument is ignored; only the kind is stored.
     */
    public ModelMapper(Object ignored, byte b) {
        this.kind = b;
    }
}
