/*
 * Builds the settings screen from stored preferences. setupSettings reads CalendarConfig and its
 * SharedPreferences, writes each value into the bound views and sets a click handler on each row.
 * It runs on every onResume and again after any change that alters which rows are visible. Simple
 * toggles and pickers go through SettingsClickListener, SettingsUpdater, ChoiceDialog and
 * PrefsWriter, while file, sound and permission flows start other activities and finish in
 * onActivityResult or onRequestPermissionsResult. The settings export and import use plain
 * "key=value" text limited to the keys in the three EXPORTED_ arrays. CalDAV sync stores the
 * chosen calendar ids as a comma-separated string, then hands the old and new ids to a
 * ForegroundTask.
 */
package org.fossify.calendar.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.joda.time.DateTime;

import unnamed.Action;
import unnamed.ActivityDialogs;
import unnamed.ActivityHelpersKt;
import unnamed.BindingFactory;
import org.fossify.calendar.models.CalDAVCalendar;
import unnamed.CalendarActivity;
import unnamed.CalendarConfig;
import org.fossify.calendar.models.CalendarEntity;
import unnamed.CalendarSyncHelper;
import unnamed.ChoiceDialog;
import unnamed.ChoiceItem;
import unnamed.CommonUtils;
import unnamed.ConfigProvider;
import unnamed.DialogSelectCalendarsBinding;
import unnamed.EventSaver;
import unnamed.ExportCallback;
import unnamed.ExportDialog;
import unnamed.ExportSettingsDialog;
import unnamed.ImportEventsDialog;
import unnamed.ImportResult;
import unnamed.ManageAutomaticBackupsDialog;
import unnamed.ForegroundTask;
import unnamed.IntHolder;
import unnamed.MultiLambda;
import unnamed.Notifier;
import unnamed.PrefsWriter;
import unnamed.SettingsClickListener;
import unnamed.SettingsLayoutBinding;
import unnamed.SettingsUpdater;
import unnamed.SummaryUpdater;

/**
 * The settings screen: each row shows its stored value and changes it (SettingsClickListener,
 * SettingsUpdater), or opens the screen it names where that exists.
 */
public final class SettingsActivity extends CalendarActivity {
    public static final int REQUEST_CODE = 1;
    public static final int INIT_MARKER = 0;
    public static final int COMPANION_MARKER = 0;
    /** The request of the system's document picker that creates the events export file. */
    public static final int REQUEST_DOCUMENT_FILE = 4;
    /**
     * These request codes must all differ from each other and from REQUEST_DOCUMENT_FILE, because
     * onActivityResult tells the results apart by code alone.
     */
    private static final int PICK_SETTINGS_IMPORT_SOURCE = 5;
    private static final int PICK_REMINDER_SOUND = 6;
    private static final int PICK_EVENTS_IMPORT_SOURCE = 8;
    /**
     * Checked only in onRequestPermissionsResult, which is a separate callback from the activity
     * results, so sharing a number with them causes no clash.
     */
    private static final int CALENDAR_PERMISSION = 7;
    /** The settings a settings export writes and an import reads back, with their defaults' types. */
    private static final String[] EXPORTED_INT = {"first_day_of_week", "font_size", "reminder_audio_stream", "snooze_delay",
            "default_start_time", "default_duration", "default_reminder_1", "default_reminder_2", "default_reminder_3",
            "start_weekly_at", "weekly_view_days", "display_past_events", "list_widget_view_to_open", "highlight_weekends_color"};
    /**
     * importSettings accepts values for these keys only as the exact text true or false; any other
     * value is skipped.
     */
    private static final String[] EXPORTED_BOOLEAN = {"use_24_hour_format", "vibrate", "loop_reminders", "use_same_snooze",
            "use_previous_event_reminders", "allow_changing_time_zones", "start_week_with_current_day",
            "show_midnight_spanning_events_at_top", "allow_customise_day_count", "week_numbers", "show_grid", "highlight_weekends",
            "display_description", "replace_description", "dim_past_events", "allow_creating_tasks", "dim_completed_tasks",
            "pull_to_refresh"};
    /**
     * Kept as a long so that import writes it with putLong, the same type getDefaultCalendarText
     * reads with getLong.
     */
    private static final String[] EXPORTED_LONG = {"default_event_type_id"};

    /** Runs when a started CalDAV sync has finished. */
    public Action syncAction;
    /** The calendar ids of an events export waiting for its document. */
    public ArrayList pendingExportEvents;
    /**
     * Set in onCreate, which runs before onResume calls setupSettings; every view reference in
     * this class goes through it.
     */
    private SettingsLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast shows that selector 1 yields the settings layout binding; showSelectCalendars
        // uses selector 0 for the dialog binding.
        binding = (SettingsLayoutBinding) new BindingFactory(this, (byte) 1).invoke();
        setContentView(binding.rootLayout);
        MaterialToolbar toolbar = binding.rootLayout.findViewById(R.id.settings_toolbar);
        toolbar.setTitle(R.string.settings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up any value that changed while another screen was in
        // front.
        setupSettings();
    }

    public final SettingsLayoutBinding getBinding() {
        return binding;
    }

    /** Shows the stored settings again; callable from any thread. */
    public final void refreshSettings() {
        // setupSettings touches views, so a caller on a background thread must come through here
        // instead of calling it directly.
        runOnUiThread(this::setupSettings);
    }

    private void setupSettings() {
        // Every row gets its listener set again on each run; setOnClickListener replaces the
        // previous one, so repeated calls never stack handlers.
        CalendarConfig config = ConfigProvider.getConfig(this);
        SharedPreferences prefs = config.prefs;
        SettingsLayoutBinding b = binding;

        // Each of these rows hides itself when no activity of that class can be resolved in this
        // package.
        setupScreenRow(b.contentLayout, "org.fossify.commons.activities.CustomizationActivity");
        setupScreenRow(b.footerLayout, "org.fossify.calendar.activities.WidgetListConfigureActivity");
        // The app is not a paid one, so the row offering the purchase stays shown; nothing here
        // records a purchase.
        View purchase = b.rootLayout.findViewById(R.id.settings_purchase_thank_you_holder);
        purchase.setVisibility(View.VISIBLE);
        purchase.setOnClickListener(v -> ActivityHelpersKt.openLink(this, "market://details?id=" + getPackageName()));

        // general
        SummaryUpdater.setVisible(b.row8, Build.VERSION.SDK_INT >= 26);
        // The per-app notification settings screen exists only from API 26, which matches the
        // visibility check above; the package extra tells that screen which app to show.
        b.row8.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        // The row that switches the app to English appears only when the device language is not
        // already English.
        SummaryUpdater.setVisible(b.row43, !"en".equals(Locale.getDefault().getLanguage()));
        b.switch17.setChecked(config.getUseEnglish2());
        b.row43.setOnClickListener(new SettingsClickListener(b, this, (byte) 10));
        // The per-app language screen exists from API 33, hence the version check; the row's
        // summary shows the language of the current default locale.
        SummaryUpdater.setVisible(b.row27, Build.VERSION.SDK_INT >= 33);
        b.text9.setText(Locale.getDefault().getDisplayLanguage());
        b.row27.setOnClickListener(v -> startActivity(new Intent("android.settings.APP_LOCALE_SETTINGS",
                Uri.fromParts("package", getPackageName(), null))));
        b.switch11.setChecked(config.getUse24HourFormat());
        b.row25.setOnClickListener(new SettingsClickListener(b, this, (byte) 11));
        b.text14.setText(CommonUtils.getDayName(this, config.getFirstDayOfWeek()));
        b.row40.setOnClickListener(v -> {
            ArrayList<ChoiceItem> days = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                days.add(new ChoiceItem(day, CommonUtils.getDayName(this, day), day));
            }
            // The dialog preselects the stored first day and passes the pick to SettingsUpdater;
            // the loop above offers the day numbers 1 through 7.
            new ChoiceDialog(this, days, ConfigProvider.getConfig(this).getFirstDayOfWeek(), false, null,
                    new SettingsUpdater(this, b, (byte) 2), 56);
        });
        b.text8.setText(CommonUtils.getTextSizeLabel(this));
        b.row22.setOnClickListener(new SettingsClickListener(b, this, (byte) 26));

        // reminders
        b.text12.setText(prefs.getString("reminder_sound_title", getString(R.string.default_sound)));
        b.row36.setOnClickListener(v -> pickReminderSound());
        b.text11.setText(getReminderAudioStreamText());
        b.row35.setOnClickListener(new SettingsClickListener(b, this, (byte) 1));
        // The second argument to getBoolean applies only while the key has never been written, and
        // it affects only what this screen shows.
        b.switch20.setChecked(prefs.getBoolean("vibrate", false));
        b.row46.setOnClickListener(new SettingsClickListener(b, this, (byte) 4));
        b.switch12.setChecked(prefs.getBoolean("loop_reminders", false));
        b.row29.setOnClickListener(new SettingsClickListener(b, this, (byte) 25));
        b.switch19.setChecked(config.getUseSameSnooze());
        b.row45.setOnClickListener(new SettingsClickListener(b, this, (byte) 8));
        // The snooze time row is visible only while use-same-snooze is on, and it is rechecked on
        // each setupSettings.
        SummaryUpdater.setVisible(b.row39, config.getUseSameSnooze());
        b.text13.setText(getSnoozeTimeText());
        b.row39.setOnClickListener(new SettingsClickListener(b, this, (byte) 22));

        // CalDAV
        boolean caldavSync = prefs.getBoolean("caldav_sync", false);
        b.switch5.setChecked(caldavSync);
        b.row7.setOnClickListener(v -> toggleCaldavSync());
        // The pull-to-refresh and calendar selection rows follow the stored sync flag, so they
        // hide as soon as sync is stored as off.
        SummaryUpdater.setVisible(b.row6, caldavSync);
        b.switch4.setChecked(prefs.getBoolean("pull_to_refresh", false));
        b.row6.setOnClickListener(new SettingsClickListener(b, this, (byte) 17));
        SummaryUpdater.setVisible(b.row33, caldavSync);
        b.row33.setOnClickListener(v -> showSelectCalendars());

        // new events
        b.text6.setText(getDefaultStartTimeText(prefs.getInt("default_start_time", -2)));
        b.row14.setOnClickListener(v -> pickDefaultStartTime());
        b.text2.setText(getDefaultDurationText());
        b.row10.setOnClickListener(v -> ActivityDialogs.showPickMinutesDialog(this, ConfigProvider.getConfig(this).prefs.getInt("default_duration", 0),
                true, null, seconds -> {
                    // The dialog's result is divided by 60 before it is stored as
                    // default_duration, e.g. 5400 stores 90; integer division drops a remainder
                    // (5430 also stores 90), and zero or negative stores 0.
                    int minutes = (Integer) seconds <= 0 ? 0 : (Integer) seconds / 60;
                    PrefsWriter.putInt(ConfigProvider.getConfig(this).prefs, "default_duration", minutes);
                    b.text2.setText(getDefaultDurationText());
                    return Unit.INSTANCE;
                }, 24));
        b.text1.setText(getDefaultCalendarText());
        b.row9.setOnClickListener(v -> pickDefaultCalendar());
        b.switch18.setChecked(config.usePreviousReminders());
        b.row44.setOnClickListener(new SettingsClickListener(b, this, (byte) 14));
        // The negation matters: the three default reminder rows show only while the previous-event
        // reminders option is off.
        toggleDefaultReminders(!config.usePreviousReminders());
        b.text3.setText(CommonUtils.getReminderLabel(this, config.getDefaultReminder1()));
        b.row11.setOnClickListener(new SettingsClickListener(b, this, (byte) 12));
        b.text4.setText(CommonUtils.getReminderLabel(this, config.getDefaultReminder2()));
        b.row12.setOnClickListener(new SettingsClickListener(b, this, (byte) 19));
        b.text5.setText(CommonUtils.getReminderLabel(this, config.getDefaultReminder3()));
        b.row13.setOnClickListener(new SettingsClickListener(b, this, (byte) 18));
        b.switch1.setChecked(prefs.getBoolean("allow_changing_time_zones", false));
        b.row3.setOnClickListener(new SettingsClickListener(b, this, (byte) 16));

        // weekly view
        b.text15.setText(getStartWeeklyAtText(config.getStartWeeklyAt()));
        b.row42.setOnClickListener(new SettingsClickListener(b, this, (byte) 0));
        b.switch16.setChecked(prefs.getBoolean("start_week_with_current_day", false));
        b.row41.setOnClickListener(new SettingsClickListener(b, this, (byte) 20));
        b.switch13.setChecked(prefs.getBoolean("show_midnight_spanning_events_at_top", true));
        b.row34.setOnClickListener(new SettingsClickListener(b, this, (byte) 21));
        b.switch3.setChecked(prefs.getBoolean("allow_customise_day_count", true));
        b.row5.setOnClickListener(new SettingsClickListener(b, this, (byte) 23));

        // monthly view
        b.switch21.setChecked(prefs.getBoolean("week_numbers", false));
        b.row47.setOnClickListener(new SettingsClickListener(b, this, (byte) 3));
        b.switch15.setChecked(prefs.getBoolean("show_grid", false));
        b.row38.setOnClickListener(new SettingsClickListener(b, this, (byte) 15));
        b.switch10.setChecked(config.getHighlightWeekends());
        b.row24.setOnClickListener(new SettingsClickListener(b, this, (byte) 2));
        // The colour row shows only while weekend highlighting is on; the swatch below always
        // shows the stored colour.
        SummaryUpdater.setVisible(b.row23, config.getHighlightWeekends());
        b.icon.setBackgroundColor(config.getHighlightWeekendsColor());
        b.row23.setOnClickListener(v -> new org.fossify.commons.dialogs.ColorPickerDialog(this,
                ConfigProvider.getConfig(this).getHighlightWeekendsColor(), (wasPositive, color) -> {
                    // Only a positive result stores the colour and repaints the swatch; otherwise
                    // both stay as they were.
                    if ((Boolean) wasPositive) {
                        PrefsWriter.putInt(ConfigProvider.getConfig(this).prefs, "highlight_weekends_color", (Integer) color);
                        b.icon.setBackgroundColor((Integer) color);
                    }
                    return Unit.INSTANCE;
                }, 12));

        // event lists
        b.switch8.setChecked(config.getDisplayDescription());
        b.row18.setOnClickListener(new SettingsClickListener(b, this, (byte) 5));
        // Replace-description depends on descriptions being shown, so its row follows that
        // setting.
        SummaryUpdater.setVisible(b.row37, config.getDisplayDescription());
        b.switch14.setChecked(prefs.getBoolean("replace_description", false));
        b.row37.setOnClickListener(new SettingsClickListener(b, this, (byte) 13));
        // The value sits in a mutable IntHolder that is shared with the MultiLambda callback,
        // because Java lambdas capture only effectively final locals; the row's listener reads
        // pastEvents.value each time the dialog opens.
        IntHolder pastEvents = new IntHolder();
        // The default of 1440 minutes reaches formatMinutes as 86400 after the ×60 in
        // getDisplayPastEventsText.
        pastEvents.value = prefs.getInt("display_past_events", 1440);
        b.text7.setText(getDisplayPastEventsText(pastEvents.value));
        b.row19.setOnClickListener(v -> ActivityDialogs.showPickMinutesDialog(this, pastEvents.value, true, null,
                new MultiLambda(pastEvents, this, (byte) 8), 24));
        b.switch7.setChecked(prefs.getBoolean("dim_past_events", true));
        b.row17.setOnClickListener(new SettingsClickListener(b, this, (byte) 7));

        // widgets
        b.text10.setText(getListWidgetViewToOpenText());
        b.row28.setOnClickListener(new SettingsClickListener(b, this, (byte) 6));

        // events
        // importing events: the system's document picker asks for the .ics file
        b.row2.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // The text/calendar MIME type narrows the picker to iCalendar files, and
            // CATEGORY_OPENABLE asks for documents that can be opened as a stream.
            intent.setType("text/calendar");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_EVENTS_IMPORT_SOURCE);
        });
        b.row1.setOnClickListener(v -> exportEvents());
        // Like the rows at the top, this one hides when the manage-calendars activity cannot be
        // resolved.
        setupScreenRow(b.row31, "org.fossify.calendar.activities.ManageCalendarsActivity");
        b.row32.setOnClickListener(v -> pickQuickFilterCalendars());
        b.row15.setOnClickListener(v -> confirmDeleteAllEvents());

        // tasks
        b.switch2.setChecked(prefs.getBoolean("allow_creating_tasks", true));
        b.row4.setOnClickListener(new SettingsClickListener(b, this, (byte) 9));
        b.switch6.setChecked(prefs.getBoolean("dim_completed_tasks", true));
        b.row16.setOnClickListener(new SettingsClickListener(b, this, (byte) 24));

        // backups: turning them on opens the backups dialog, whose OK turns them on; off cancels them
        b.switch9.setChecked(prefs.getBoolean("auto_backup", false));
        b.row20.setOnClickListener(v -> {
            // The switch still shows the state from before the tap, so checked means backups are
            // on and this tap turns them off.
            if (b.switch9.isChecked()) {
                PrefsWriter.putBoolean(ConfigProvider.getConfig(this).prefs, "auto_backup", false);
                // The flag is cleared before scheduleNextAutoBackup runs, so the scheduler sees
                // backups as off; setupSettings then unchecks the switch and hides the backups
                // row.
                ConfigProvider.scheduleNextAutoBackup(this);
                setupSettings();
            } else {
                // Nothing is stored here; the dialog's callback rebuilds the screen so the switch
                // shows whatever the dialog saved.
                new ManageAutomaticBackupsDialog(this, () -> {
                    setupSettings();
                    return Unit.INSTANCE;
                });
            }
        });
        // The manage-backups row appears only while auto_backup is stored as on.
        SummaryUpdater.setVisible(b.row30, prefs.getBoolean("auto_backup", false));
        b.row30.setOnClickListener(v -> new ManageAutomaticBackupsDialog(this, () -> Unit.INSTANCE));

        // settings export and import
        b.row21.setOnClickListener(v -> exportSettings());
        b.row26.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // The plain-text type matches the file exportSettings writes.
            intent.setType("text/plain");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_SETTINGS_IMPORT_SOURCE);
        });
    }

    /** Starts the named screen from the row, or hides the row while the app has no such screen. */
    private void setupScreenRow(View row, String className) {
        Intent intent = new Intent().setClassName(this, className);
        // resolveActivity returns null when no activity answers this explicit class name, and that
        // hides the row.
        boolean exists = getPackageManager().resolveActivity(intent, 0) != null;
        SummaryUpdater.setVisible(row, exists);
        row.setOnClickListener(v -> startActivity(intent));
    }

    /** The hour the weekly view starts at, in the chosen time format. */
    public final String getHourLabel(int hour) {
        // withTime keeps today's date; Joda throws for an hour outside 0..23. For example, 13
        // gives "13:00" in 24-hour format and "1 PM" otherwise, in an English locale.
        DateTime time = new DateTime().withTime(hour, 0, 0, 0);
        return ConfigProvider.getConfig(this).getUse24HourFormat() ? time.toString("HH:mm") : time.toString("h a");
    }

    public final String getStartWeeklyAtText(int hour) {
        return getHourLabel(hour);
    }

    public final String getReminderAudioStreamText() {
        // Only the values 1, 2 and 5 have their own labels; any other stored value falls back to
        // the alarm label.
        switch (ConfigProvider.getConfig(this).getReminderAudioStream()) {
            case 1:
                return getString(R.string.system_stream);
            case 2:
                return getString(R.string.ring_stream);
            case 5:
                return getString(R.string.notification_stream);
            default:
                return getString(R.string.alarm_stream);
        }
    }

    public final String getListWidgetViewToOpenText() {
        // An unset key reads 5, which has no case of its own, so it shows the daily view label, as
        // does any unknown value.
        switch (ConfigProvider.getConfig(this).prefs.getInt("list_widget_view_to_open", 5)) {
            case 1:
                return getString(R.string.monthly_view);
            case 2:
                return getString(R.string.yearly_view);
            case 3:
                return getString(R.string.simple_event_list);
            case 4:
                return getString(R.string.weekly_view);
            case 6:
                return getString(R.string.last_view);
            case 7:
                return getString(R.string.monthly_daily_view);
            default:
                return getString(R.string.daily_view);
        }
    }

    public final String getSnoozeTimeText() {
        // The stored snooze value is multiplied by 60 before formatMinutes, the same conversion
        // the duration and past-events texts use, e.g. 10 becomes 600.
        return CommonUtils.formatMinutes(this, ConfigProvider.getConfig(this).getSnoozeTime() * 60, false);
    }

    /** Past events are shown for the stored minutes; 0 shows none. */
    private String getDisplayPastEventsText(int minutes) {
        return minutes == 0 ? getString(R.string.never) : CommonUtils.formatMinutes(this, minutes * 60, false);
    }

    private String getDefaultDurationText() {
        return CommonUtils.formatMinutes(this, ConfigProvider.getConfig(this).prefs.getInt("default_duration", 0) * 60, false);
    }

    /** -1 the current time, -2 the next full hour, else minutes after midnight. */
    private String getDefaultStartTimeText(int value) {
        if (value == -1) {
            return getString(R.string.current_time);
        } else if (value == -2) {
            return getString(R.string.next_full_hour);
        }
        // Any other value is minutes after midnight, and integer division cuts it to whole hours,
        // e.g. 570 shows as hour 9; the picker below stores only whole hours.
        return getHourLabel(value / 60);
    }

    private void pickDefaultStartTime() {
        ArrayList<ChoiceItem> items = new ArrayList<>();
        // The two special entries come first, then one entry per hour whose value is hour × 60,
        // e.g. 8 gives 480, which getDefaultStartTimeText divides back to 8.
        items.add(new ChoiceItem(-1, getDefaultStartTimeText(-1), -1));
        items.add(new ChoiceItem(-2, getDefaultStartTimeText(-2), -2));
        for (int hour = 0; hour < 24; hour++) {
            items.add(new ChoiceItem(hour * 60, getHourLabel(hour), hour * 60));
        }
        // The dialog preselects the stored value, or -2 when the key is unset; the callback stores
        // the pick and refreshes only this row's text.
        new ChoiceDialog(this, items, ConfigProvider.getConfig(this).prefs.getInt("default_start_time", -2), false, null, (unnamed.ResultFunction) value -> {
            PrefsWriter.putInt(ConfigProvider.getConfig(this).prefs, "default_start_time", (Integer) value);
            binding.text6.setText(getDefaultStartTimeText((Integer) value));
            return Unit.INSTANCE;
        }, 56);
    }

    private String getDefaultCalendarText() {
        // Both -1 and an id that no longer matches any calendar fall through to the last-used
        // label.
        long id = ConfigProvider.getConfig(this).prefs.getLong("default_event_type_id", -1L);
        if (id != -1L) {
            for (CalendarEntity calendar : ConfigProvider.getEventsDao(this).getCalendars()) {
                // getId can be null, so it is checked before unboxing for the comparison.
                if (calendar.getId() != null && calendar.getId() == id) {
                    return calendar.getDisplayTitle();
                }
            }
        }
        return getString(R.string.last_used_one);
    }

    /** The calendar of new events: one of the calendars, or the last used one (-1). */
    private void pickDefaultCalendar() {
        ArrayList<ChoiceItem> items = new ArrayList<>();
        // The last-used entry carries -1L as a Long because the callback casts the chosen value to
        // Long before putLong.
        items.add(new ChoiceItem(-1, getString(R.string.last_used_one), -1L));
        for (CalendarEntity calendar : ConfigProvider.getEventsDao(this).getCalendars()) {
            // The id is passed twice: narrowed to int for the item, and as the Long that the
            // callback stores.
            items.add(new ChoiceItem(calendar.getId().intValue(), calendar.getDisplayTitle(), calendar.getId()));
        }
        // The stored long is narrowed to int so it can match an item and preselect it.
        int selected = (int) ConfigProvider.getConfig(this).prefs.getLong("default_event_type_id", -1L);
        new ChoiceDialog(this, items, selected, false, null, (unnamed.ResultFunction) value -> {
            ConfigProvider.getConfig(this).prefs.edit().putLong("default_event_type_id", (Long) value).apply();
            binding.text1.setText(getDefaultCalendarText());
            return Unit.INSTANCE;
        }, 56);
    }

    /** The default reminder rows are shown only while new events don't take the last event's reminders. */
    public final void toggleDefaultReminders(boolean show) {
        SummaryUpdater.setVisible(binding.row11, show);
        SummaryUpdater.setVisible(binding.row12, show);
        SummaryUpdater.setVisible(binding.row13, show);
    }

    private void pickReminderSound() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // The flags combine the alarm and notification sound types, and the silent entry is
        // offered too.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM | RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        String current = ConfigProvider.getConfig(this).prefs.getString("reminder_sound_uri", null);
        if (current != null) {
            // An empty stored URI means no sound (onActivityResult stores it for the silent pick),
            // so the picker gets null to preselect silence; with no key stored, no existing URI is
            // passed.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current.isEmpty() ? null : Uri.parse(current));
        }
        try {
            // When no activity handles the picker intent, startActivityForResult throws; any
            // exception is caught and a toast is shown in its place.
            startActivityForResult(intent, PICK_REMINDER_SOUND);
        } catch (Exception e) {
            CommonUtils.showToastFromResource(this, R.string.system_service_disabled, Toast.LENGTH_LONG);
        }
    }

    /** The calendars shown in the main screen's quick filter bar. */
    private void pickQuickFilterCalendars() {
        List<CalendarEntity> calendars = ConfigProvider.getEventsDao(this).getCalendars();
        Set<String> chosen = ConfigProvider.getConfig(this).getQuickFilterCalendarIds();
        String[] titles = new String[calendars.size()];
        boolean[] checked = new boolean[calendars.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = calendars.get(i).getDisplayTitle();
            // With no stored selection (null), every calendar starts checked; otherwise only
            // calendars whose id, as a string, is in the set start checked.
            checked[i] = chosen == null || chosen.contains(String.valueOf(calendars.get(i).getId()));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.manage_quick_filter_event_types)
                .setMultiChoiceItems(titles, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    java.util.HashSet<String> ids = new java.util.HashSet<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            // The ids are stored as strings because a SharedPreferences string set
                            // holds only strings.
                            ids.add(String.valueOf(calendars.get(i).getId()));
                        }
                    }
                    ConfigProvider.getConfig(this).prefs.edit().putStringSet("quick_filter_event_types", ids).apply();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmDeleteAllEvents() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_all_events_confirmation)
                .setPositiveButton(R.string.yes, (d, which) -> Notifier.post(() -> {
                    ArrayList<Long> ids = new ArrayList<>();
                    for (CalendarEntity calendar : ConfigProvider.getEventsDao(this).getCalendars()) {
                        // Event ids from every calendar are collected first, then removed in a
                        // single deleteEvents call.
                        ids.addAll(ConfigProvider.getEventsDao(this).getCalendarEventIds(calendar.getId()));
                    }
                    new EventSaver(this).deleteEvents(ids, true, true);
                    return Unit.INSTANCE;
                }))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** Exports the chosen events (ExportDialog): the system's document picker asks where. */
    private void exportEvents() {
        // When the external files folder is unavailable (null), internal storage serves as the
        // starting folder.
        File folder = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        // The export finishes in onActivityResult once a document comes back for
        // REQUEST_DOCUMENT_FILE while pendingExportEvents is set.
        new ExportDialog(this, folder.getAbsolutePath(), true, new ExportCallback(this, (byte) 0));
    }

    /** CalDAV sync: turning it on asks which device calendars to sync, turning it off stops syncing them all. */
    private void toggleCaldavSync() {
        // The switch still shows the state from before the tap, so checked means sync is being
        // turned off.
        if (binding.switch5.isChecked()) {
            // The old ids are read before the preferences are cleared, so the task still receives
            // the calendars that were synced.
            ArrayList<Integer> oldIds = ConfigProvider.getConfig(this).getSyncedCalendarIdsAsList();
            binding.switch5.setChecked(false);
            ConfigProvider.getConfig(this).prefs.edit().putBoolean("caldav_sync", false).putString("caldav_synced_calendar_ids", "").apply();
            // The task gets an empty new list together with the old ids and runs in the
            // background; setupSettings then hides the sync-dependent rows.
            Notifier.post(new ForegroundTask(new ArrayList<Integer>(), this, oldIds, binding, (byte) 5));
            setupSettings();
        } else if (CommonUtils.hasPermission(this, 7) && CommonUtils.hasPermission(this, 8)) {
            showSelectCalendars();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CALENDAR,
                    android.Manifest.permission.WRITE_CALENDAR}, CALENDAR_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flow continues only for this request code, and only when both permissions are now
        // granted; a denial leaves sync off with no message.
        if (requestCode == CALENDAR_PERMISSION && CommonUtils.hasPermission(this, 7) && CommonUtils.hasPermission(this, 8)) {
            showSelectCalendars();
        }
    }

    /** Lists the device's calendars to tick; OK stores the ticked ones and syncs them. */
    private void showSelectCalendars() {
        DialogSelectCalendarsBinding dialogBinding = (DialogSelectCalendarsBinding) new BindingFactory(this, (byte) 0).invoke();
        ArrayList<Integer> oldIds = ConfigProvider.getConfig(this).getSyncedCalendarIdsAsList();
        ArrayList<CheckBox> boxes = new ArrayList<>();
        ArrayList<Integer> boxIds = new ArrayList<>();
        // The device calendars load on a background thread while the dialog below shows at once;
        // its check boxes appear when runOnUiThread fills the holder.
        Notifier.post(() -> {
            ArrayList calendars = new CalendarSyncHelper(this, (byte) 14).loadCalendars("", false);
            runOnUiThread(() -> {
                // When no calendars are found, the placeholder text shows in place of the list.
                dialogBinding.placeholder.setVisibility(calendars.isEmpty() ? View.VISIBLE : View.GONE);
                if (calendars.isEmpty()) {
                    dialogBinding.placeholder.setText(R.string.no_calendars_found);
                }
                for (Object item : calendars) {
                    CalDAVCalendar calendar = (CalDAVCalendar) item;
                    CheckBox box = new CheckBox(this);
                    box.setText(calendar.getFullTitle());
                    // Calendars that are already synced start ticked.
                    box.setChecked(oldIds.contains(calendar.getId()));
                    dialogBinding.holder.addView(box, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    boxes.add(box);
                    // boxes and boxIds grow together, so index i pairs each box with its calendar
                    // id, and the OK handler relies on that pairing.
                    boxIds.add(calendar.getId());
                }
            });
            return Unit.INSTANCE;
        });
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_caldav_calendars)
                .setView(dialogBinding.root)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    ArrayList<Integer> newIds = new ArrayList<>();
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i < boxes.size(); i++) {
                        if (boxes.get(i).isChecked()) {
                            newIds.add(boxIds.get(i));
                            // The list is joined without a leading comma, e.g. ids 3 and 7 give
                            // "3,7".
                            joined.append(joined.length() == 0 ? "" : ",").append(boxIds.get(i));
                        }
                    }
                    // Sync stays on only when at least one calendar is ticked; ticking none stores
                    // sync as off with an empty id list.
                    ConfigProvider.getConfig(this).prefs.edit().putBoolean("caldav_sync", !newIds.isEmpty())
                            .putString("caldav_synced_calendar_ids", joined.toString()).apply();
                    setupSettings();
                    // The task receives both the newly ticked ids and the previously synced ones,
                    // and runs in the background.
                    Notifier.post(new ForegroundTask(newIds, this, oldIds, binding, (byte) 5));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The settings a settings export holds, by key, with their stored values (only the stored ones). */
    private LinkedHashMap<String, Object> getExportedSettings() {
        SharedPreferences prefs = ConfigProvider.getConfig(this).prefs;
        LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
        // Only keys actually stored are exported, so defaults never get written into the file; the
        // LinkedHashMap keeps the order of the int, boolean and long arrays.
        Map<String, ?> stored = prefs.getAll();
        for (String[] keys : new String[][]{EXPORTED_INT, EXPORTED_BOOLEAN, EXPORTED_LONG}) {
            for (String key : keys) {
                if (stored.containsKey(key)) {
                    settings.put(key, stored.get(key));
                }
            }
        }
        return settings;
    }

    /** Asks for a file name in the last folder used and writes the settings there, one "key=value" a line. */
    private void exportSettings() {
        File fallback = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        String folder = ConfigProvider.getConfig(this).prefs.getString("last_exported_settings_folder", fallback.getAbsolutePath());
        // The suggested file name carries today's date as yyyy-MM-dd.
        new ExportSettingsDialog(this, folder, "calendar-settings_" + new DateTime().toString("yyyy-MM-dd"), (path, filename) -> {
            File file = new File((String) path);
            try {
                if (file.getParentFile() != null) {
                    // Missing parent folders are created; if mkdirs fails, the FileOutputStream
                    // below throws and an error toast is shown.
                    file.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    StringBuilder text = new StringBuilder();
                    for (Map.Entry<String, Object> setting : getExportedSettings().entrySet()) {
                        // Each value is written through its toString, e.g.
                        // "use_24_hour_format=true" or "snooze_delay=10".
                        text.append(setting.getKey()).append('=').append(setting.getValue()).append('\n');
                    }
                    // try-with-resources closes the stream even when writing fails; any exception
                    // becomes an error toast in place of the success one.
                    out.write(text.toString().getBytes(StandardCharsets.UTF_8));
                }
                CommonUtils.showToastFromResource(this, R.string.settings_exported_successfully, Toast.LENGTH_SHORT);
            } catch (Exception e) {
                CommonUtils.showErrorToast(this, e);
            }
            return Unit.INSTANCE;
        });
    }

    /** Reads "key=value" lines back into the settings an export holds; other lines are skipped. */
    private void importSettings(InputStream input) throws java.io.IOException {
        SharedPreferences.Editor editor = ConfigProvider.getConfig(this).prefs.edit();
        java.util.List<String> ints = java.util.Arrays.asList(EXPORTED_INT);
        java.util.List<String> booleans = java.util.Arrays.asList(EXPORTED_BOOLEAN);
        java.util.List<String> longs = java.util.Arrays.asList(EXPORTED_LONG);
        int imported = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                // A split of -1 (no '=') or 0 (an empty key) skips the line.
                if (split <= 0) {
                    continue;
                }
                String key = line.substring(0, split).trim();
                // Only the first '=' splits the line, so a value may itself contain '='.
                String value = line.substring(split + 1).trim();
                try {
                    // Each key is matched against its own type list, so a value can only be stored
                    // with the type its key is exported as; an unknown key reaches continue and is
                    // not counted.
                    if (ints.contains(key)) {
                        editor.putInt(key, Integer.parseInt(value));
                    } else if (booleans.contains(key) && (value.equals("true") || value.equals("false"))) {
                        editor.putBoolean(key, Boolean.parseBoolean(value));
                    } else if (longs.contains(key)) {
                        editor.putLong(key, Long.parseLong(value));
                    } else {
                        continue;
                    }
                    // Only entries actually put into the editor are counted, so the toast reports
                    // success only if at least one line applied.
                    imported++;
                } catch (NumberFormatException e) {
                    // a value that is not a number is skipped
                }
            }
        }
        // All values go in together with one apply after the whole file is read; an IOException
        // while reading skips the apply, so nothing changes.
        editor.apply();
        CommonUtils.showToastFromResource(this, imported > 0 ? R.string.settings_imported_successfully : R.string.no_entries_for_importing, Toast.LENGTH_SHORT);
        // Rebuilding the screen makes the switches and texts show the imported values.
        setupSettings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled picker, or a result without data, is ignored for every request code.
        if (resultCode != RESULT_OK || resultData == null) {
            return;
        }
        if (requestCode == PICK_EVENTS_IMPORT_SOURCE && resultData.getData() != null) {
            // The URI string of the picked document goes to the import dialog, which reports back
            // an ImportResult.
            new ImportEventsDialog(this, resultData.getData().toString(), result -> {
                switch ((ImportResult) result) {
                    case IMPORT_OK:
                        CommonUtils.showToastFromResource(this, R.string.importing_successful, Toast.LENGTH_SHORT);
                        break;
                    case IMPORT_PARTIAL:
                        CommonUtils.showToastFromResource(this, R.string.importing_some_entries_failed, Toast.LENGTH_SHORT);
                        break;
                    case IMPORT_NOTHING_NEW:
                        CommonUtils.showToastFromResource(this, R.string.no_new_items, Toast.LENGTH_SHORT);
                        break;
                    // Any other result, including a failure, shows the failure toast.
                    default:
                        CommonUtils.showToastFromResource(this, R.string.importing_failed, Toast.LENGTH_SHORT);
                        break;
                }
                return Unit.INSTANCE;
            });
        } else if (requestCode == PICK_SETTINGS_IMPORT_SOURCE && resultData.getData() != null) {
            // try-with-resources closes the stream; any exception while opening or reading it
            // shows an error toast.
            try (InputStream input = getContentResolver().openInputStream(resultData.getData())) {
                importSettings(input);
            } catch (Exception e) {
                CommonUtils.showErrorToast(this, e);
            }
        } else if (requestCode == REQUEST_DOCUMENT_FILE && resultData.getData() != null && pendingExportEvents != null) {
            // This runs only while an export is pending; launchExport receives the chosen
            // document's URI and the pending calendar ids.
            ActivityHelpersKt.launchExport(this, resultData.getData().toString(), new MultiLambda(this, pendingExportEvents, (byte) 9));
        } else if (requestCode == PICK_REMINDER_SOUND) {
            // A null URI means the silent entry was picked: the empty string is stored as the URI
            // and the no_sound label as the title, and pickReminderSound turns that back into a
            // silent preselection.
            Uri uri = resultData.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String title = uri == null ? getString(R.string.no_sound) : RingtoneManager.getRingtone(this, uri).getTitle(this);
            ConfigProvider.getConfig(this).prefs.edit().putString("reminder_sound_uri", uri == null ? "" : uri.toString())
                    .putString("reminder_sound_title", title).apply();
            binding.text12.setText(title);
        }
    }
}
