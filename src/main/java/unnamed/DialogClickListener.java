package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the StateHolder2 dialogs. Kind 12 confirms the reminder warning, kind 18
 * picks the calendar's own color (0) in the event color dialog, kind 19 (target a ReminderDialog)
 * hands the set reminders, sorted, to its callback, kind 17 (target an ItemTimeZoneBinding)
 * confirms the calendar filter dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public DialogClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 19) {
            ((ReminderDialog) this.target).onConfirmed();
            return;
        }
        if (this.kind == 17) {
            ((ItemTimeZoneBinding) this.target).confirmCalendars();
            return;
        }
        StateHolder2 holder = (StateHolder2) this.target;
        switch (this.kind) {
            case 12:
                ((DialogCallback) holder.secondary).onConfirmed();
                return;
            case 18:
                ((EventColorListener) holder.primary).onSelected(0);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
