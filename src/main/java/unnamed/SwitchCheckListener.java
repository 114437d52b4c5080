package unnamed;

import android.widget.CompoundButton;

import org.fossify.calendar.activities.TaskActivity;

/**
 * A switch's change; kind 4: the task editor's all-day switch shows or hides the time; kind 1: the
 * event editor's all-day box does the same; kind 3: the reminders dialog's add-automatically box.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final byte kind;

    public SwitchCheckListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1:
                ((org.fossify.calendar.activities.EventActivity) target).toggleAllDay(isChecked);
                return;
            case 3:
                ((ReminderDialog) target).checked = isChecked;
                return;
            default:
                ((TaskActivity) target).toggleAllDay(isChecked);
        }
    }
}
