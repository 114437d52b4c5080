// Stand-in for the shared library's dialog that explains the date and time patterns of a file name.
package unnamed;

import android.app.Activity;

import org.fossify.calendar.R;

/** Shows the pattern letters (DialogBindingFactory [2]) with an OK button. */
public final class DateTimePatternInfoDialog {
    public final Activity activity;

    public DateTimePatternInfoDialog(Activity activity) {
        this.activity = activity;
        DatetimePatternInfoBinding binding = (DatetimePatternInfoBinding) new DialogBindingFactory(activity, (byte) 2).invoke();
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(R.string.ok, null);
        ActivityHelpersKt.showDialog(activity, binding.getRoot(), builder, 0, null, true, null, 60);
    }
}
