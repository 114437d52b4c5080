/*
 * Opens the reminder type picker with the selected reminder's current type and a
 * ReminderSetListener for the result. The listener kinds are paired as shown: 2 for reminder 1, 0
 * for reminder 2 and 1 for reminder 3. A change on one side of this pairing needs the matching
 * change on the other.
 */
package unnamed;

import android.view.View;

import org.fossify.calendar.activities.EventActivity;

/**
 * A reminder type button of the event editor: kind 0 picks reminder 1's type, 1 reminder 2's and
 * any other value reminder 3's.
 */
public final class ReminderTypeClickListener implements View.OnClickListener {
    public final EventActivity activity;
    public final EventActivityBinding binding;
    public final byte kind;

    public ReminderTypeClickListener(EventActivity activity, EventActivityBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.pickReminderType(activity.mReminder1Type, new ReminderSetListener(activity, binding, (byte) 2));
                return;
            case 1:
                activity.pickReminderType(activity.mReminder2Type, new ReminderSetListener(activity, binding, (byte) 0));
                return;
            // Any kind other than 0 and 1 handles reminder 3.
            default:
                activity.pickReminderType(activity.mReminder3Type, new ReminderSetListener(activity, binding, (byte) 1));
        }
    }
}
