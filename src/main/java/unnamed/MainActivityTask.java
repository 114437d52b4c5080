package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.MainActivity;

/**
 * The end of adding the contacts' birthdays (kind 13) or anniversaries (kind 16): gets the count
 * of dates found and of events added, says it in a toast and shows the events again.
 */
public final class MainActivityTask implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object found, Object added) {
        boolean birthdays = kind == 13;
        int foundCount = (Integer) found;
        int addedCount = (Integer) added;
        activity.runOnUiThread(() -> {
            if (foundCount == 0) {
                CommonUtils.showToastFromResource(activity, birthdays ? R.string.no_birthdays : R.string.no_anniversaries, Toast.LENGTH_SHORT);
            } else if (addedCount == 0) {
                CommonUtils.showToastFromResource(activity, birthdays ? R.string.no_new_birthdays : R.string.no_new_anniversaries, Toast.LENGTH_SHORT);
            } else {
                android.widget.Toast.makeText(activity, activity.getString(birthdays ? R.string.birthdays_added : R.string.anniversaries_added, addedCount), android.widget.Toast.LENGTH_SHORT).show();
            }
            activity.updateQuickFilter();
            activity.loadEvents();
        });
        return Unit.INSTANCE;
    }
}
