/*
 * Opens the system's notification settings screen for this app when invoked, then returns Unit so
 * the object can serve as a Kotlin no-argument function.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work on an activity, picked by kind. 1: opens the app's notification settings.
 */
public final class ActivityLambda implements Function0<Object> {
    public final CalendarActivity activity;
    public final byte kind;

    public ActivityLambda(CalendarActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The package extra, taken from the activity itself, tells the settings screen which app's
        // notification settings to show.
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        return Unit.INSTANCE;
    }
}
