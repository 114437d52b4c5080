/*
 * Turns a tap on one of the reminder rows into a picker dialog opened on the host's activity. The
 * picker starts from that row's current reminder value and receives a ReminderAction carrying the
 * same dialog and binding.
 */
package unnamed;

import android.view.View;

/**
 * The reminders dialog's rows. Kind 0 picks reminder 1 with ReminderAction 1, kind 1 reminder 2
 * with ReminderAction 0, every other kind reminder 3 with ReminderAction 2.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 and 1 are matched explicitly, so any other byte lands on the
     * third row.
     */
    public final byte kind;
    public final ReminderDialog owner;
    public final DialogSetRemindersBinding request;

    public ActionClickListener(ReminderDialog reminderHost, DialogSetRemindersBinding dialogSetRemindersBinding, byte b) {
        this.kind = b;
        this.owner = reminderHost;
        this.request = dialogSetRemindersBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogSetRemindersBinding request = this.request;
        ReminderDialog host = this.owner;
        switch (kind) {
            case 0:
                ActivityHelpersKt.showPickerDialog(host.activity, host.reminder1, false, null, new ReminderAction(host, request, (byte) 1), 22);
                return;
            case 1:
                ActivityHelpersKt.showPickerDialog(host.activity, host.reminder2, false, null,
                        new ReminderAction(host, request, (byte) 0), 22);
                return;
            default:
                ActivityHelpersKt.showPickerDialog(host.activity, host.reminder3, false, null,
                        new ReminderAction(host, request, (byte) 2), 22);
                return;
        }
    }
}
