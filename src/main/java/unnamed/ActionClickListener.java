package unnamed;

import android.view.View;

/**
 * Dispatches on kind. Kind 0 runs ReminderAction 1 on the UI thread. Kind 1 starts a task over
 * host.items with ReminderAction 0. Every other kind uses host.secondaryItems with ReminderAction
 * 2.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final ReminderHost owner;
    public final DialogSetRemindersBinding request;

    public ActionClickListener(ReminderHost reminderHost, DialogSetRemindersBinding dialogSetRemindersBinding, byte b) {
        this.kind = b;
        this.owner = reminderHost;
        this.request = dialogSetRemindersBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogSetRemindersBinding request = this.request;
        ReminderHost host = this.owner;
        switch (kind) {
            case 0:
                host.activity.runOnUi(new ReminderAction(host, request, (byte) 1));
                return;
            case 1:
                ActivityHelpersKt.startTask(host.activity, host.items, true, null,
                        new ReminderAction(host, request, (byte) 0), 22);
                return;
            default:
                ActivityHelpersKt.startTask(host.activity, host.secondaryItems, true, null,
                        new ReminderAction(host, request, (byte) 2), 22);
                return;
        }
    }
}
