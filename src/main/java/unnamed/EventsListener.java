/*
 * Callback for a finished month grid with its label, days, an any-events flag and the target date.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Receives a built month grid.
 */
public interface EventsListener {
    void onEventsChanged(Context context, String month, ArrayList days, boolean hasEvents, DateTime currTargetDate);
}
