/*
 * Handles taps on rows of a settings screen, with the action byte choosing the row. Switch rows
 * toggle their switch first and then store its new checked state under a shared-preferences key;
 * some also show or hide a dependent row, refresh widgets or end the process. Choice rows build a
 * list of ChoiceItems, preselect the stored value and open a ChoiceDialog whose pick goes to a
 * SettingsUpdater. Reminder and snooze rows open pickers with their own callbacks. Any action
 * outside 0 to 25 opens the font-size choice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.commons.views.MyMaterialSwitch;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which settings row this listener handles
    public final byte action;
    public final SettingsLayoutBinding binding;
    public final SettingsActivity activity;

    /**
     * Takes the binding before the activity; the constructor further down takes them in the
     * opposite order and sets the same three fields.
     */
    public SettingsClickListener(SettingsLayoutBinding settingsLayoutBinding, SettingsActivity settingsActivity, byte actionType) {
        this.action = actionType;
        this.binding = settingsLayoutBinding;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.action;
        SettingsActivity settingsActivity = this.activity;
        SettingsLayoutBinding settingsLayoutBinding = this.binding;
        switch (actionType) {
            case 0: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                ArrayList items = new ArrayList();
                // IntProgression(0, 16, 1) runs from 0 to 16 inclusive, so the dialog lists 17
                // hours, each using the hour as both id and value with a label from getHourLabel.
                Iterator iterator = new IntProgression(0, 16, 1).iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int hour = ((IntProgressionIterator) iterator).nextInt();
                    items.add(new ChoiceItem(hour, settingsActivity.getHourLabel(hour), hour));
                }
                // Preselects the stored start hour, or 7 when the key has never been written.
                int selected = ConfigProvider.getConfig(settingsActivity).prefs.getInt("start_weekly_at", 7);
                byte callbackType = 1;
                // The chosen hour is handed to a SettingsUpdater with callback code 1, which also
                // receives the binding.
                new ChoiceDialog(settingsActivity, items, selected, false, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, callbackType), 56);
                return;
            }
            case 1: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                // Four audio streams are offered in this display order, each item using the same
                // number as id and value, so the current reminder stream is preselected by that
                // number.
                ChoiceItem[] choiceItemArray = new ChoiceItem[4];
                // requireNonNull turns a null string into an immediate NullPointerException
                // instead of an item with a null label.
                String alarmStream = Objects.requireNonNull(settingsActivity.getString(R.string.alarm_stream));
                choiceItemArray[0] = new ChoiceItem(4, alarmStream, 4);
                String systemStream = Objects.requireNonNull(settingsActivity.getString(R.string.system_stream));
                choiceItemArray[1] = new ChoiceItem(1, systemStream, 1);
                String notificationStream = Objects.requireNonNull(settingsActivity.getString(R.string.notification_stream));
                choiceItemArray[2] = new ChoiceItem(5, notificationStream, 5);
                String ringStream = Objects.requireNonNull(settingsActivity.getString(R.string.ring_stream));
                choiceItemArray[3] = new ChoiceItem(2, ringStream, 2);
                ArrayList items = CommonUtils.toArrayList(choiceItemArray);
                boolean showCancel = false;
                int selected = ConfigProvider.getConfig(settingsActivity).getReminderAudioStream();
                byte callbackType = 5;
                new ChoiceDialog(settingsActivity, items, selected, showCancel, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, callbackType), 56);
                return;
            }
            case 2: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch10;
                // Toggling comes before the read, so isChecked returns the new state and that is
                // what gets stored; reversing the order would save the old value.
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "highlight_weekends", checked);
                // After saving, the setting is read back through the config getter and row23 is
                // shown or hidden to match it.
                SummaryUpdater.setVisible(settingsLayoutBinding.row23, ConfigProvider.getConfig(settingsActivity).getHighlightWeekends());
                return;
            }
            // Actions 3, 4, 7, 9, 11, 13, 16, 17, 20, 21, 23, 24 and 25 follow the same
            // toggle-then-store steps as action 2, each on its own switch and key, with no
            // follow-up.
            case 3: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch21;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "week_numbers", checked);
                return;
            }
            case 4: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch20;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "vibrate", checked);
                return;
            }
            case 5: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch8;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "display_description", checked);
                // row37 follows the description setting in the same way that row23 follows weekend
                // highlighting.
                SummaryUpdater.setVisible(settingsLayoutBinding.row37, ConfigProvider.getConfig(settingsActivity).getDisplayDescription());
                return;
            }
            case 6: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                // Seven start views are offered, and their ids (5, 4, 1, 7, 2, 3, 6) are not in
                // display order, so id and value, not list position, identify each view.
                ChoiceItem[] choiceItemArray = new ChoiceItem[7];
                String dailyView = Objects.requireNonNull(settingsActivity.getString(R.string.daily_view));
                choiceItemArray[0] = new ChoiceItem(5, dailyView, 5);
                String weeklyView = Objects.requireNonNull(settingsActivity.getString(R.string.weekly_view));
                choiceItemArray[1] = new ChoiceItem(4, weeklyView, 4);
                String monthlyView = Objects.requireNonNull(settingsActivity.getString(R.string.monthly_view));
                choiceItemArray[2] = new ChoiceItem(1, monthlyView, 1);
                String monthlyDailyView = Objects.requireNonNull(settingsActivity.getString(R.string.monthly_daily_view));
                choiceItemArray[3] = new ChoiceItem(7, monthlyDailyView, 7);
                String yearlyView = Objects.requireNonNull(settingsActivity.getString(R.string.yearly_view));
                ChoiceItem choiceItem = new ChoiceItem(2, yearlyView, 2);
                choiceItemArray[4] = choiceItem;
                String simpleEventList = Objects.requireNonNull(settingsActivity.getString(R.string.simple_event_list));
                ChoiceItem choiceItem2 = new ChoiceItem(3, simpleEventList, 3);
                choiceItemArray[5] = choiceItem2;
                String lastView = Objects.requireNonNull(settingsActivity.getString(R.string.last_view));
                ChoiceItem choiceItem3 = new ChoiceItem(6, lastView, 6);
                choiceItemArray[6] = choiceItem3;
                ArrayList items = CommonUtils.toArrayList(choiceItemArray);
                boolean showCancel = false;
                // Falls back to 5, the id of the first item, when nothing is stored; the pick goes
                // to a SettingsUpdater with callback code 7.
                int selected = ConfigProvider.getConfig(settingsActivity).prefs.getInt("list_widget_view_to_open", 5);
                byte callbackType = 7;
                new ChoiceDialog(settingsActivity, items, selected, showCancel, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, callbackType), 56);
                return;
            }
            case 7: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch7;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "dim_past_events", checked);
                return;
            }
            case 8: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch19;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "use_same_snooze", checked);
                // row39 visibility follows the same-snooze setting as read back after saving.
                SummaryUpdater.setVisible(settingsLayoutBinding.row39, ConfigProvider.getConfig(settingsActivity).getUseSameSnooze());
                return;
            }
            case 9: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch2;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "allow_creating_tasks", checked);
                return;
            }
            case 10: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch17;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                SharedPreferences prefs = config.prefs;
                // apply only schedules its disk write, while the following commit writes
                // synchronously, so the preferences are persisted before System.exit ends the
                // process. Every toggle also marks was_use_english_toggled as true.
                prefs.edit().putBoolean("was_use_english_toggled", true).apply();
                prefs.edit().putBoolean("use_english", checked).commit();
                // The process is restarted so the new language takes effect
                System.exit(0);
                // System.exit does not return; the throw only tells the compiler that this case
                // cannot fall through to the font-size dialog below.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 11: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch11;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "use_24_hour_format", checked);
                return;
            }
            case 12: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                // Opens a minutes picker seeded with default reminder 1, and its result goes to a
                // SettingsUpdater with code 6; actions 19 and 18 do the same for reminders 2 and 3
                // with codes 0 and 4.
                ActivityDialogs.showPickMinutesDialog(settingsActivity, ConfigProvider.getConfig(settingsActivity).getDefaultReminder1(), false, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, (byte) 6), 30);
                return;
            }
            case 13: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch14;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "replace_description", checked);
                return;
            }
            case 14: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch18;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                // Unlike most rows, this writes through the editor directly, and the switch state
                // is read again for the next step.
                config.prefs.edit().putBoolean("use_previous_event_reminders", checked).apply();
                boolean isChecked = myMaterialSwitch.isChecked();
                // isChecked ^ true is the negation: turning previous-event reminders on passes
                // false to toggleDefaultReminders, and turning them off passes true.
                settingsActivity.toggleDefaultReminders(isChecked ^ true);
                return;
            }
            case 15: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch15;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.prefs.edit().putBoolean("show_grid", checked).apply();
                // Widgets are refreshed right after saving, so the grid change reaches them
                // without waiting for another update.
                ConfigProvider.updateWidgets(settingsActivity, false);
                return;
            }
            case 16: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch1;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "allow_changing_time_zones", checked);
                return;
            }
            case 17: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch4;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "pull_to_refresh", checked);
                return;
            }
            case 18: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                ActivityDialogs.showPickMinutesDialog(settingsActivity, ConfigProvider.getConfig(settingsActivity).getDefaultReminder3(), false, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, (byte) 4), 30);
                return;
            }
            case 19: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                ActivityDialogs.showPickMinutesDialog(settingsActivity, ConfigProvider.getConfig(settingsActivity).getDefaultReminder2(), false, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, (byte) 0), 30);
                return;
            }
            case 20: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch16;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "start_week_with_current_day", checked);
                return;
            }
            case 21: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch13;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "show_midnight_spanning_events_at_top", checked);
                return;
            }
            case 22: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                // Opens a snooze picker seeded with the current snooze time; its result goes to an
                // ActionListener with code 25 rather than to a SettingsUpdater like the other
                // pickers.
                new SnoozeDialog(settingsActivity, ConfigProvider.getConfig(settingsActivity).getSnoozeTime(), new ActionListener(settingsActivity, settingsLayoutBinding, (byte) 25), 28);
                return;
            }
            case 23: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch3;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "allow_customise_day_count", checked);
                return;
            }
            case 24: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch6;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "dim_completed_tasks", checked);
                return;
            }
            case 25: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                MyMaterialSwitch myMaterialSwitch = settingsLayoutBinding.switch12;
                myMaterialSwitch.toggle();
                CalendarConfig config = ConfigProvider.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsWriter.putBoolean(config.prefs, "loop_reminders", checked);
                return;
            }
        }
        // Reached by any action value not matched above, not by one specific value; it offers four
        // font sizes whose ids 0 to 3 equal their list positions.
        int requestCode = SettingsActivity.REQUEST_CODE;
        ChoiceItem[] choiceItemArray = new ChoiceItem[4];
        String small = Objects.requireNonNull(settingsActivity.getString(R.string.small));
        choiceItemArray[0] = new ChoiceItem(0, small, 0);
        String medium = Objects.requireNonNull(settingsActivity.getString(R.string.medium));
        choiceItemArray[1] = new ChoiceItem(1, medium, 1);
        String large = Objects.requireNonNull(settingsActivity.getString(R.string.large));
        choiceItemArray[2] = new ChoiceItem(2, large, 2);
        String extraLarge = Objects.requireNonNull(settingsActivity.getString(R.string.extra_large));
        choiceItemArray[3] = new ChoiceItem(3, extraLarge, 3);
        ArrayList items = CommonUtils.toArrayList(choiceItemArray);
        boolean showCancel = false;
        // Preselects the current font size; the pick goes to a SettingsUpdater with callback code
        // 3.
        int selected = ConfigProvider.getConfig(settingsActivity).getFontSize();
        byte callbackType = 3;
        new ChoiceDialog(settingsActivity, items, selected, showCancel, null, new SettingsUpdater(settingsActivity, settingsLayoutBinding, callbackType), 56);
    }

    /**
     * Sets the same fields as the first constructor, with activity and binding swapped in the
     * argument list.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, SettingsLayoutBinding settingsLayoutBinding, byte actionType) {
        this.action = actionType;
        this.activity = settingsActivity;
        this.binding = settingsLayoutBinding;
    }
}
