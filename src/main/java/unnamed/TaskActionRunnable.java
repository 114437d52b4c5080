package unnamed;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

import org.fossify.calendar.activities.TaskActivity;

/**
 * The task editor's steps; kind picks one: 0 closes, 3 shows the chosen calendar, 5 picks reminder
 * 1, 6 picks the colour, 11 opens the app's notification settings, 12 to 14 close after a save,
 * 16 marks the task completed or open again.
 */
public final class TaskActionRunnable implements Action {
    public final TaskActivity activity;
    public final byte kind;

    public TaskActionRunnable(TaskActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TaskActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 3:
                activity.updateCalendar();
                break;
            case 5:
                ActivityHelpersKt.showPickerDialog(activity, activity.mReminder1Minutes, activity.pickerFlag, null, new TaskActivityCallback(activity, (byte) 10), 22);
                break;
            case 6: {
                int color = activity.getCalendarColor();
                activity.runOnUiThread(() -> activity.pickColor(color));
                break;
            }
            case 11:
                activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                break;
            case 16:
                activity.toggleCompletion();
                break;
            default:
                activity.onSaved();
                break;
        }
        return Unit.INSTANCE;
    }
}
