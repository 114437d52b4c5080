package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the events around a month-and-day page arrived; the page keeps them and lists them on
 * the main thread.
 */
public final class EventsLoadCallback implements Function1 {
    public final MonthDayFragment fragment;
    public final byte kind;

    public EventsLoadCallback(MonthDayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object events) {
        fragment.events = (ArrayList) events;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TaggedRunnable(fragment, (byte) 24));
        }
        return Unit.INSTANCE;
    }
}
