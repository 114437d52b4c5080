package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Builds the event list's rows (month and day headers, then events) for a context into result. */
public final class EventListBuilder {
    public final Context context;
    public ArrayList<Object> result = new ArrayList<>();

    public EventListBuilder(Context context) {
        this.context = context;
    }
}
