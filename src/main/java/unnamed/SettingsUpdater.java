/*
 * Callback that receives an Integer selection, stores it under one preference key through
 * PrefsWriter.putInt and refreshes the matching label in the settings binding. The kind given to
 * the constructor selects the key, the label and any extra step. Kinds 0 to 6 map to
 * default_reminder_2, start_weekly_at, first_day_of_week, font_size, default_reminder_3,
 * reminder_audio_stream and default_reminder_1. Every other kind maps to list_widget_view_to_open.
 */
package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.SettingsActivity;

public final class SettingsUpdater implements ResultFunction {
    public final byte kind;
    public final SettingsActivity activity;
    public final SettingsLayoutBinding binding;

    public SettingsUpdater(SettingsActivity settingsActivity, SettingsLayoutBinding binding, byte kind) {
        this.kind = kind;
        this.activity = settingsActivity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed, so it has to be a non-null Integer.
                final int option4 = (Integer) obj;
                int i = SettingsActivity.REQUEST_CODE;
                AppPreferences config = ConfigProvider.getConfig(this.activity);
                int year;
                // -1 and 0 are stored unchanged; any other value is divided by 60 with integer
                // division, so 300 is stored as 5 and 90 as 1.
                if (option4 != -1 && option4 != 0) {
                    year = option4 / 60;
                } else {
                    year = option4;
                }
                PrefsWriter.putInt(config.prefs, "default_reminder_2", year);
                // The label is built from the value read back through the config getter, so it
                // reflects what was stored rather than the raw argument.
                this.binding.text4.setText(CommonUtils.getReminderLabel(this.activity, ConfigProvider.getConfig(this.activity).getDefaultReminder2()));
                break;
            case 1:
                int i2 = SettingsActivity.REQUEST_CODE;
                AppPreferences config2 = ConfigProvider.getConfig(this.activity);
                Integer option = (Integer) obj;
                final int option2 = option;
                PrefsWriter.putInt(config2.prefs, "start_weekly_at", option2);
                // Here the label comes from the argument itself, which equals the stored value.
                this.binding.text15.setText(this.activity.getStartWeeklyAtText(((Number) obj).intValue()));
                break;
            case 2:
                int i3 = SettingsActivity.REQUEST_CODE;
                Integer option3 = (Integer) obj;
                final int option5 = option3;
                PrefsWriter.putInt(ConfigProvider.getConfig(this.activity).prefs, "first_day_of_week", option5);
                // The day-name label is built from the same value that was just stored.
                this.binding.text14.setText(CommonUtils.getDayName(this.activity, option5));
                break;
            case 3:
                int i4 = SettingsActivity.REQUEST_CODE;
                AppPreferences config3 = ConfigProvider.getConfig(this.activity);
                Integer option6 = (Integer) obj;
                final int option7 = option6;
                PrefsWriter.putInt(config3.prefs, "font_size", option7);
                this.binding.text8.setText(CommonUtils.getTextSizeLabel(this.activity));
                // Widgets are refreshed after the new font size is written.
                ConfigProvider.updateWidgets(this.activity, false);
                break;
            case 4:
                final int option8 = (Integer) obj;
                int i5 = SettingsActivity.REQUEST_CODE;
                AppPreferences config4 = ConfigProvider.getConfig(this.activity);
                int year2;
                // The same -1 and 0 pass-through and division by 60 as kind 0, here for the third
                // default reminder.
                if (option8 != -1 && option8 != 0) {
                    year2 = option8 / 60;
                } else {
                    year2 = option8;
                }
                PrefsWriter.putInt(config4.prefs, "default_reminder_3", year2);
                this.binding.text5.setText(CommonUtils.getReminderLabel(this.activity, ConfigProvider.getConfig(this.activity).getDefaultReminder3()));
                break;
            case 5:
                int i6 = SettingsActivity.REQUEST_CODE;
                AppPreferences config7 = ConfigProvider.getConfig(this.activity);
                Integer option9 = (Integer) obj;
                final int option10 = option9;
                PrefsWriter.putInt(config7.prefs, "reminder_audio_stream", option10);
                // The label text comes from the activity, not from the argument.
                this.binding.text11.setText(this.activity.getReminderAudioStreamText());
                break;
            case 6:
                final int option11 = (Integer) obj;
                int i7 = SettingsActivity.REQUEST_CODE;
                AppPreferences config5 = ConfigProvider.getConfig(this.activity);
                int year3;
                // The same conversion again, for the first default reminder: 600 is stored as 10.
                if (option11 != -1 && option11 != 0) {
                    year3 = option11 / 60;
                } else {
                    year3 = option11;
                }
                PrefsWriter.putInt(config5.prefs, "default_reminder_1", year3);
                this.binding.text3.setText(CommonUtils.getReminderLabel(this.activity, ConfigProvider.getConfig(this.activity).getDefaultReminder1()));
                break;
            default:
                int i8 = SettingsActivity.REQUEST_CODE;
                AppPreferences config6 = ConfigProvider.getConfig(this.activity);
                Integer option12 = (Integer) obj;
                final int option13 = option12;
                // The default branch takes every kind not listed above, so any unexpected kind
                // writes list_widget_view_to_open.
                PrefsWriter.putInt(config6.prefs, "list_widget_view_to_open", option13);
                this.binding.text10.setText(this.activity.getListWidgetViewToOpenText());
                // Widgets are refreshed after this setting changes, as for font size.
                ConfigProvider.updateWidgets(this.activity, false);
                break;
        }
        // Every branch ends here with Unit, so callers get nothing beyond the side effects.
        return Unit.INSTANCE;
    }
}
