/*
 * Loads all calendars on a background task, then on the UI thread stores them, runs the
 * TaggedRunnable, wires the manage-calendars link and shows the dialog. The shown dialog is kept
 * in the dialog field. addCalendar adds one radio button per calendar and hands the tapped
 * calendar to callback, then dismisses. Both the link and the buttons use the dialog field, which
 * is set only once showDialog calls back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.CalendarEntity;

/**
 * Picks a calendar from radio buttons: optionally "last used" (id -1) first and "add new" (id -2)
 * last; CalDAV calendars only when showCalDav is set. The chosen calendar goes to callback.
 */
public final class SelectCalendarDialog {
    public final Activity activity;
    public final Context context;
    public final long currentCalendarId;
    public final boolean showLastUsed;
    public final boolean showAddNew;
    public final boolean showCalDav;
    public final Function1 callback;
    /**
     * Filled only on the UI thread, after the background load finishes.
     */
    public final ArrayList calendars = new ArrayList();
    public final LazyValue bindingLazy;
    /**
     * Radio taps act only while this is true; otherwise a tap checks the button but hands nothing
     * on.
     */
    public boolean initialized;
    public AlertDialogView dialog;

    public SelectCalendarDialog(Activity activity, long currentCalendarId, boolean showLastUsed, boolean showAddNew,
            boolean showCalDav, Function1 callback) {
        this.activity = activity;
        this.context = activity;
        this.currentCalendarId = currentCalendarId;
        this.showLastUsed = showLastUsed;
        this.showAddNew = showAddNew;
        this.showCalDav = showCalDav;
        this.callback = callback;
        // The binding is created on first getValue without locking; here it is read on the UI
        // thread.
        this.bindingLazy = new LazyValue(LazyThreadSafetyMode.NONE, new DialogBindingFactory(activity, (byte) 14));
        Notifier.post(() -> {
            ArrayList loaded = ConfigProvider.getEventsDao(activity).getCalendars();
            activity.runOnUiThread(() -> {
                calendars.addAll(loaded);
                new TaggedRunnable(this, (byte) -1).run();
                ((DialogSelectCalendarBinding) bindingLazy.getValue()).dialogManageCalendars.setOnClickListener(view -> {
                    activity.startActivity(new android.content.Intent(activity, org.fossify.calendar.activities.ManageCalendarsActivity.class));
                    // Dismissing after starting the activity keeps the dialog from staying open
                    // behind the calendar manager.
                    dialog.dismiss();
                });
                ActivityHelpersKt.showDialog(activity, ((DialogSelectCalendarBinding) bindingLazy.getValue()).root,
                        ActivityHelpersKt.createDialogBuilder(activity), 0, null, false, shown -> dialog = (AlertDialogView) shown, 28);
            });
            return Unit.INSTANCE;
        });
    }

    /** Adds the calendar's radio button, checked when it is the current one; a tap hands it on. */
    public final void addCalendar(CalendarEntity calendar) {
        RadioGroup group = ((DialogSelectCalendarBinding) bindingLazy.getValue()).dialogRadioGroup;
        RadioButton button = new RadioButton(context);
        button.setText(calendar.getTitle());
        // The id is the count of buttons already in the group plus one, so buttons added this way
        // get 1, 2, 3 in order.
        button.setId(group.getChildCount() + 1);
        group.addView(button);
        Long id = calendar.getId();
        // A calendar with a null id is never checked, and neither is any calendar whose id differs
        // from currentCalendarId.
        if (id != null && id == currentCalendarId) {
            button.setChecked(true);
        }
        button.setOnClickListener(view -> {
            if (initialized) {
                callback.invoke(calendar);
                dialog.dismiss();
            }
        });
    }
}
