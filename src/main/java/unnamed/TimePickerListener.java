/*
 * Runs one of several click actions, chosen by a kind byte fixed at construction. The owner and
 * view are untyped and cast anew for each kind, so the objects passed in must match the kind.
 * Kinds 0 and 1 read a time from a picker into the event editor, 2 starts the editor, 4 hands a
 * dialog to an ExportDialog and confirms, and 6 lets the import dialog switch calendars. Any other
 * kind throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.fossify.calendar.activities.EventActivity;

/**
 * Click listeners, picked by kind. 0 and 1: the event editor's time picker sheet sets the start or
 * the end time. 2: the event list's "add some events" link opens a new event in
 * the event editor.
 */
public final class TimePickerListener implements View.OnClickListener {
    public final Object owner;
    public final Object view;
    public final byte kind;

    public TimePickerListener(Object owner, Object view, byte kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        switch (this.kind) {
            case 0:
            case 1: {
                // For kinds 0 and 1 the view must be a TimePickerSheet. The flag passed next is
                // true only for kind 0, so setEventTime gets true for the start time and false for
                // the end time.
                TimePickerSheet picker = (TimePickerSheet) this.view;
                ((EventActivity) this.owner).setEventTime(picker.getHour(), picker.getMinute(), this.kind == 0);
                return;
            }
            case 2: {
                // The context comes from the view, and the intent names EventActivity with no
                // extras.
                Context context = ((View) this.view).getContext();
                context.startActivity(new Intent(context, EventActivity.class));
                return;
            }
            // The AlertDialog is stored on the ExportDialog first, so it is already set when
            // confirm() runs.
            case 4:
                ((ExportDialog) this.owner).dialog = (androidx.appcompat.app.AlertDialog) this.view;
                ((ExportDialog) this.owner).confirm();
                return;
            case 6: {
                // the import dialog's calendar: pick another one
                ImportEventsDialog dialog = (ImportEventsDialog) this.owner;
                // The keyboard is hidden before the choice dialog opens over the import dialog.
                ActivityHelpersKt.hideKeyboard(dialog.activity);
                java.util.ArrayList<ChoiceItem> items = new java.util.ArrayList<>();
                for (org.fossify.calendar.models.CalendarEntity calendar : ConfigProvider.getEventsDao(dialog.activity).getCalendars()) {
                    // Each calendar becomes a choice whose int key is its id truncated by
                    // intValue() and whose value is the full Long id.
                    items.add(new ChoiceItem(calendar.getId().intValue(), calendar.getDisplayTitle(), calendar.getId()));
                }
                // The current calendar id is cast to int the same way as the keys, so it matches
                // its item. The callback stores the picked Long and posts a ClickHandler of kind
                // 17 with this listener's view.
                new ChoiceDialog(dialog.activity, items, (int) dialog.currentCalendarId, false, null, (ResultFunction) value -> {
                    dialog.currentCalendarId = (Long) value;
                    Notifier.post(new ClickHandler(dialog, this.view, (byte) 17));
                    return kotlin.Unit.INSTANCE;
                }, 56);
                return;
            }
            default:
                // Kinds 3, 5 and anything above 6 end here.
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
