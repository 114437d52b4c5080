package unnamed;

import java.util.Comparator;

import org.fossify.calendar.models.Attendee;

/**
 * Orders by the base comparator first, then, where it ties, attendees by one status (false before
 * true); kind picks it: 5 accepted, 6 declined, 7 tentative, 8 no answer yet (none or invited).
 */
public final class ThenByComparator implements Comparator<Object> {
    public final Comparator base;
    public final byte kind;

    public ThenByComparator(Comparator base, byte kind) {
        this.base = base;
        this.kind = kind;
    }

    private boolean key(Object item) {
        int status = ((Attendee) item).getStatus();
        switch (kind) {
            case 5:
                return status == 1;
            case 6:
                return status == 2;
            case 7:
                return status == 4;
            default:
                return status == 0 || status == 3;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        int result = base.compare(first, second);
        return result != 0 ? result : Boolean.compare(key(first), key(second));
    }
}
