/*
 * Answers a time-zone pick by setting the chosen MyTimeZone as the "time_zone" extra with
 * RESULT_OK, then finishing, so the caller receives it in its activity result.
 */
package unnamed;

import android.content.Intent;

import org.fossify.calendar.activities.SelectTimeZoneActivity;
import org.fossify.calendar.models.MyTimeZone;

/** A picked time zone: SelectTimeZoneActivity returns its id ("time_zone") and closes. */
public final class TimeZoneClickListener {
    public final SelectTimeZoneActivity activity;

    public TimeZoneClickListener(SelectTimeZoneActivity activity) {
        this.activity = activity;
    }

    public final void onTimeZoneClicked(MyTimeZone timeZone) {
        activity.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("time_zone", timeZone));
        activity.finish();
    }
}
