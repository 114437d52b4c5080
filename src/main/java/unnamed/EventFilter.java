package unnamed;

import java.util.Comparator;

import org.fossify.calendar.models.Event;

/** Kind 1: the events the list shows (past ones left out when hidePastEvents), in comparator's order. */
public final class EventFilter {
    public final Comparator comparator;
    public final boolean hidePastEvents;
    public final byte kind;

    public EventFilter(Comparator comparator, boolean hidePastEvents, byte kind) {
        this.comparator = comparator;
        this.hidePastEvents = hidePastEvents;
        this.kind = kind;
    }

    public boolean test(Object item) {
        return !hidePastEvents || !((Event) item).isPastEvent();
    }
}
