/*
 * Builds the export dialog's view in the constructor and fills it from saved preferences and a
 * timestamped default name. It then loads the calendars in a posted task and shows the dialog on
 * the UI thread. confirm validates the name and the calendar choice, stores the choices for next
 * time and filters the entries in another posted task. Back on the UI thread it passes the .ics
 * file and the entries to callback, then dismisses dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;

/**
 * The export-events dialog (DialogBindingFactory [6]): the folder (hidden where the system's
 * document picker asks for the file), the file name, the calendars, events, tasks and past
 * entries. Its show callback (DispatchLambda's default case) sets its OK button
 * (TimePickerListener 4), which hands the file and the chosen entries to callback.
 */
public final class ExportDialog {
    public final CalendarActivity activity;
    public final String path;
    public final boolean hidePath;
    public final Function2 callback;
    public final DialogExportEventsBinding binding;
    /**
     * confirm dismisses it only when it is non-null.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    public ExportDialog(CalendarActivity activity, String path, boolean hidePath, Function2 callback) {
        this.activity = activity;
        this.path = path;
        this.hidePath = hidePath;
        this.callback = callback;
        this.binding = (DialogExportEventsBinding) new DialogBindingFactory(activity, (byte) 6).invoke();
        SharedPreferences prefs = ConfigProvider.getConfig(activity).prefs;
        binding.exportEventsFolder.setText(DocumentUtils.humanizePath(activity, path));
        binding.exportEventsFolderHint.setVisibility(hidePath ? View.GONE : View.VISIBLE);
        // The default name is the localized events word, an underscore and the current local time
        // as year_month_day_hour_minute_second.
        binding.exportEventsFilename.setText(activity.getString(R.string.events) + "_" + new org.joda.time.DateTime().toString("yyyy_MM_dd_HH_mm_ss"));
        // Each checkbox defaults to checked when its preference is missing, and tapping the whole
        // holder row toggles it.
        binding.exportEventsCheckbox.setChecked(prefs.getBoolean("export_events", true));
        binding.exportEventsCheckboxHolder.setOnClickListener(v -> binding.exportEventsCheckbox.toggle());
        binding.exportTasksCheckbox.setChecked(prefs.getBoolean("export_tasks", true));
        binding.exportTasksCheckboxHolder.setOnClickListener(v -> binding.exportTasksCheckbox.toggle());
        binding.exportPastEventsCheckbox.setChecked(prefs.getBoolean("export_past_entries", true));
        binding.exportPastEventsCheckboxHolder.setOnClickListener(v -> binding.exportPastEventsCheckbox.toggle());
        binding.exportEventsTypesList.setLayoutManager(new LinearLayoutManager(activity));
        // The calendar query runs in the posted task. The adapter and the dialog are created back
        // on the UI thread, since views may only be touched there.
        Notifier.post(() -> {
            ArrayList<CalendarEntity> calendars = ConfigProvider.getEventsDao(activity).getCalendars();
            // Every calendar id goes into the set, so all calendars start checked.
            HashSet<String> all = new HashSet<>();
            for (CalendarEntity calendar : calendars) {
                all.add(String.valueOf(calendar.getId()));
            }
            activity.runOnUiThread(() -> {
                binding.exportEventsTypesList.setAdapter(new FilterCalendarsAdapter(activity, calendars, all));
                // The calendar picker is shown only with two or more calendars; otherwise the sole
                // calendar stays checked from the initial set.
                binding.exportEventsPickTypes.setVisibility(calendars.size() > 1 ? View.VISIBLE : View.GONE);
                DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
                ActivityHelpersKt.showDialog(activity, binding.root, builder, R.string.export_events, null, false, (ResultFunction) shown -> new DispatchLambda(this, (byte) 100).invoke(shown), 24);
            });
            return Unit.INSTANCE;
        });
    }

    /** OK: checks the name and the choices, reads the entries off the main thread and hands them on. */
    public final void confirm() {
        // The name is trimmed first, so a name of only spaces counts as empty.
        String filename = CoroutineHelpersKt.getValue(binding.exportEventsFilename).trim();
        if (filename.isEmpty()) {
            CommonUtils.showToastFromResource(activity, R.string.filename_cannot_be_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (!CoroutineHelpersKt.isValidFilename(filename)) {
            CommonUtils.showToastFromResource(activity, R.string.filename_invalid_characters, Toast.LENGTH_SHORT);
            return;
        }
        FilterCalendarsAdapter adapter = (FilterCalendarsAdapter) binding.exportEventsTypesList.getAdapter();
        ArrayList<Long> calendarIds = new ArrayList<>();
        for (String id : adapter.getSelectedIds()) {
            calendarIds.add(Long.parseLong(id));
        }
        // Unchecking every calendar stops the export here with a toast.
        if (calendarIds.isEmpty()) {
            CommonUtils.showToastFromResource(activity, R.string.no_calendars_selected, Toast.LENGTH_SHORT);
            return;
        }
        boolean events = binding.exportEventsCheckbox.isChecked();
        boolean tasks = binding.exportTasksCheckbox.isChecked();
        boolean past = binding.exportPastEventsCheckbox.isChecked();
        // The choices and the folder are saved before the entries are read, so they persist even
        // when no entries are found.
        ConfigProvider.getConfig(activity).prefs.edit().putBoolean("export_events", events).putBoolean("export_tasks", tasks)
                .putBoolean("export_past_entries", past).putString("last_export_path", path).apply();
        // The check is case-sensitive: "notes" becomes "notes.ics", and "notes.ICS" becomes
        // "notes.ICS.ics".
        File file = new File(path, filename.endsWith(".ics") ? filename : filename + ".ics");
        Notifier.post(() -> {
            ArrayList entries = new EventSaver(activity).filterEntries(calendarIds, events, tasks, past);
            activity.runOnUiThread(() -> {
                // With no matching entries the dialog stays open for another choice.
                if (entries.isEmpty()) {
                    CommonUtils.showToastFromResource(activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                    return;
                }
                // callback runs on the UI thread, before the dismissal.
                callback.invoke(file, entries);
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            return Unit.INSTANCE;
        });
    }
}
