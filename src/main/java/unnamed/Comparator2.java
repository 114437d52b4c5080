package unnamed;

import android.graphics.Color;

import java.util.Comparator;

import org.fossify.calendar.models.Reminder;

/**
 * One comparator per kind: 8 reminders by minutes, 27 calendars by title, 22 colors by hue, then
 * saturation, then value.
 */
public final class Comparator2 implements Comparator<Object> {
    // Semantics nodes by bounds: ASCENDING reads right to left (kind 40), DESCENDING left to right (41);
    // DEFAULT orders rows (bounds, nodes) top to bottom (42).
    public static final Comparator2 ASCENDING = new Comparator2((byte) 40);
    public static final Comparator2 DESCENDING = new Comparator2((byte) 41);
    public static final Comparator2 DEFAULT = new Comparator2((byte) 42);

    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 8:
                return Integer.compare(((Reminder) first).getMinutes(), ((Reminder) second).getMinutes());
            case 19:
                // attendees: the user's own entry last, so that a reversed list shows it first
                return Boolean.compare(((org.fossify.calendar.models.Attendee) first).isMe, ((org.fossify.calendar.models.Attendee) second).isMe);
            case 20: {
                // Events by their start (ModelMapper's key 5).
                Long a = (Long) new ModelMapper((byte) 5).invoke(first);
                Long b = (Long) new ModelMapper((byte) 5).invoke(second);
                return a.compareTo(b);
            }
            case 40:
            case 41: {
                Bounds a = ((NodeChainLink) first).getIntrinsicMeasure();
                Bounds b = ((NodeChainLink) second).getIntrinsicMeasure();
                int result = kind == 40 ? Float.compare(b.right, a.right) : Float.compare(a.left, b.left);
                if (result == 0) result = Float.compare(a.top, b.top);
                if (result == 0) result = Float.compare(a.bottom, b.bottom);
                return result != 0 ? result : kind == 40 ? Float.compare(b.left, a.left) : Float.compare(a.right, b.right);
            }
            case 42: {
                Bounds a = (Bounds) ((NamedColor) first).first;
                Bounds b = (Bounds) ((NamedColor) second).first;
                int result = Float.compare(a.top, b.top);
                return result != 0 ? result : Float.compare(a.bottom, b.bottom);
            }
            case 27:
                return ((org.fossify.calendar.models.CalendarEntity) first).getTitle()
                        .compareToIgnoreCase(((org.fossify.calendar.models.CalendarEntity) second).getTitle());
            default: {
                float[] a = new float[3];
                float[] b = new float[3];
                Color.colorToHSV((Integer) first, a);
                Color.colorToHSV((Integer) second, b);
                for (int i = 0; i < 3; i++) {
                    int result = Float.compare(a[i], b[i]);
                    if (result != 0) return result;
                }
                return Integer.compare((Integer) first, (Integer) second);
            }
        }
    }
}
