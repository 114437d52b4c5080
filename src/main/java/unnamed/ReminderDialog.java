/*
 * Shows a dialog for up to three event reminders and an optional add-automatically checkbox, then
 * hands the chosen reminders to a callback. The constructor copies the first three list values
 * into the reminder fields, using -1 for unset. It then builds the view binding, wires one click
 * listener per reminder row plus a checkbox listener, and shows the dialog with its OK button
 * wired to a DialogClickListener. onConfirmed saves the checkbox state for types 1 and 2 and
 * passes the sorted reminders on.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextView;

public final class ReminderDialog {
    /**
     * 0 hides the checkbox, 1 ties it to the birthdays preference and 2 to the anniversaries one;
     * any other value shows an unlabelled, unchecked box.
     */
    public final byte type;
    public final CalendarActivity activity;
    public final ResultFunction callback;
    /**
     * The checkbox state that onConfirmed stores, first copied from the checkbox after the
     * preference is loaded.
     */
    public boolean checked;
    /**
     * Minutes for each reminder slot, with -1 meaning unset; for example a list [10, 60] gives 10,
     * 60 and -1.
     */
    public int reminder1;
    public int reminder2;
    public int reminder3;

    public ReminderDialog(CalendarActivity calendarActivity, int type, List list, ResultFunction callback) {
        this.type = (byte) type;
        this.activity = calendarActivity;
        this.callback = callback;
        this.reminder1 = list.size() > 0 ? ((Number) list.get(0)).intValue() : -1;
        this.reminder2 = 1 < list.size() ? ((Number) list.get(1)).intValue() : -1;
        this.reminder3 = 2 < list.size() ? ((Number) list.get(2)).intValue() : -1;
        DialogBindingFactory dialogBindingFactory = new DialogBindingFactory(calendarActivity, (byte) 17);
        final LazyValue bindingLazy = ReminderPickerHelper.lazy(kotlin.LazyThreadSafetyMode.NONE, dialogBindingFactory);
        // Later calls to getValue read from the same lazy holder, instead of keeping the binding
        // in a field.
        DialogSetRemindersBinding dialogSetRemindersBinding = (DialogSetRemindersBinding) bindingLazy.getValue();
        ImageView imageView = dialogSetRemindersBinding.reminderImage;
        MyTextView reminder1View = dialogSetRemindersBinding.reminder1View;
        MyTextView reminder3View = dialogSetRemindersBinding.reminder3View;
        MyTextView reminder2View = dialogSetRemindersBinding.reminder2View;
        imageView.setColorFilter(ColorUtils.getPrimaryColor(calendarActivity), PorterDuff.Mode.SRC_IN);
        reminder1View.setText(CommonUtils.getReminderLabel(calendarActivity, this.reminder1));
        reminder2View.setText(CommonUtils.getReminderLabel(calendarActivity, this.reminder2));
        reminder3View.setText(CommonUtils.getReminderLabel(calendarActivity, this.reminder3));
        // Reminder 2 appears only once reminder 1 is set, and
        // reminder 3 only once reminder 2 is set.
        if (this.reminder1 != -1) {
            reminder2View.setVisibility(View.VISIBLE);
        }
        if (this.reminder2 != -1) {
            reminder3View.setVisibility(View.VISIBLE);
        }
        // Each row gets its own listener, told apart by the byte 0, 1 or 2.
        reminder1View.setOnClickListener(new ActionClickListener(this, dialogSetRemindersBinding, (byte) 0));
        reminder2View.setOnClickListener(new ActionClickListener(this, dialogSetRemindersBinding, (byte) 1));
        reminder3View.setOnClickListener(new ActionClickListener(this, dialogSetRemindersBinding, (byte) 2));
        MyAppCompatCheckbox checkbox = ((DialogSetRemindersBinding) bindingLazy.getValue()).autoAddCheckbox;
        checkbox.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        checkbox.setText(type != 1 ? type != 2 ? "" : calendarActivity.getString(R.string.add_anniversaries_automatically) : calendarActivity.getString(R.string.add_birthdays_automatically));
        // The checkbox starts from the stored preference, default false, chosen by the same type
        // that picks its label.
        checkbox.setChecked(type != 1 ? type != 2 ? false : ConfigProvider.getConfig(calendarActivity).prefs.getBoolean("add_anniversaries_automatically", false) : ConfigProvider.getConfig(calendarActivity).prefs.getBoolean("add_birthdays_automatically", false));
        // Copied once here; onConfirmed writes this field, not the checkbox, back to the
        // preferences.
        this.checked = checkbox.isChecked();
        checkbox.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 3));
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(calendarActivity)
                .setPositiveButton(R.string.ok, new DialogClickListener(this, (byte) 19))
                .setNegativeButton(R.string.cancel, null);
        RelativeLayout relativeLayout = ((DialogSetRemindersBinding) bindingLazy.getValue()).root;
        ActivityHelpersKt.showDialog(calendarActivity, relativeLayout, builder, R.string.event_reminders, null, false, null, 56);
    }

    /** OK: the set reminders (minutes, sorted) go to the callback; the add-automatically choice is stored. */
    public final void onConfirmed() {
        // Only types 1 and 2 persist the checkbox; other types leave the preferences untouched.
        if (type == 1) {
            ConfigProvider.getConfig(activity).prefs.edit().putBoolean("add_birthdays_automatically", checked).apply();
        } else if (type == 2) {
            ConfigProvider.getConfig(activity).prefs.edit().putBoolean("add_anniversaries_automatically", checked).apply();
        }
        java.util.ArrayList<Integer> reminders = new java.util.ArrayList<>();
        // Unset slots (-1) are dropped; for example 30, -1, 5 yields [30, 5] before sorting.
        for (int minutes : new int[]{reminder1, reminder2, reminder3}) {
            if (minutes != -1) {
                reminders.add(minutes);
            }
        }
        // Sorts in ascending order, so [30, 5] reaches the callback as [5, 30].
        java.util.Collections.sort(reminders);
        callback.invoke(reminders);
    }
}
