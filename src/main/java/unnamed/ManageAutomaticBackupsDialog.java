/*
 * The constructor reads each setting from preferences, falling back to a default when it is
 * absent, fills the binding's views and shows the dialog. Once the dialog is shown, the callback
 * replaces the OK button's listener with confirm. Because of this, failed checks leave the dialog
 * open. confirm validates the name and the choices, writes every setting in one editor, schedules
 * the next backup, runs onSuccess and dismisses the dialog. The two click listeners that change
 * the folder and the calendars read and write currentPath and selectedItems, which confirm later
 * stores.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashSet;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;

/**
 * The automatic backups dialog (DialogBindingFactory [8]): the folder (AutomaticBackupsClickListener 1,
 * ToggleCallback), the file name pattern and its info (AutomaticBackupsClickListener 0), the calendars
 * (AutomaticBackupsClickListener 2), events, tasks and past entries. OK stores them, turns backups on,
 * schedules the next one and runs onSuccess.
 */
public final class ManageAutomaticBackupsDialog {
    /**
     * Shown in place of a stored file name that is missing or empty.
     */
    public static final String DEFAULT_FILENAME = "calendar_%Y_%M_%D_%h_%m_%s";
    public final CalendarActivity activity;
    public final Function0 onSuccess;
    /**
     * NONE mode builds the binding on the first getBinding call without locking, so concurrent
     * first access from several threads is unsynchronized.
     */
    public final LazyValue bindingLazy;
    /** The chosen folder. */
    public String currentPath;
    /** The ids (as strings) of the chosen calendars. */
    public Set selectedItems;
    /**
     * Set only in the show callback; confirm dismisses through it, so confirm must not run before
     * the dialog is shown.
     */
    public AlertDialogView dialog;

    public ManageAutomaticBackupsDialog(CalendarActivity activity, Function0 onSuccess) {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.bindingLazy = new LazyValue(LazyThreadSafetyMode.NONE, new DialogBindingFactory(activity, (byte) 8));
        SharedPreferences prefs = ConfigProvider.getConfig(activity).prefs;
        // With no stored folder, the public Downloads directory's absolute path is the default.
        currentPath = prefs.getString("auto_backup_folder", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        HashSet<String> allCalendars = new HashSet<>();
        // Builds the default of every calendar selected; a stored set, even an empty one, takes
        // precedence over it.
        for (CalendarEntity calendar : ConfigProvider.getEventsDao(activity).getCalendars()) {
            allCalendars.add(String.valueOf(calendar.getId()));
        }
        // The set from getStringSet must not be modified in place, so a mutable copy is kept for
        // the calendar picker to change.
        selectedItems = new HashSet(prefs.getStringSet("auto_backup_event_types", allCalendars));

        DialogManageAutomaticBackupsBinding binding = getBinding();
        // The field shows a readable form of the folder, while currentPath keeps the real path
        // that confirm stores.
        binding.backupEventsFolder.setText(DocumentUtils.humanizePath(activity, currentPath));
        String filename = prefs.getString("auto_backup_filename", "");
        // An empty stored name counts as no name, so the default pattern appears instead.
        binding.backupEventsFilename.setText(filename.isEmpty() ? DEFAULT_FILENAME : filename);
        binding.backupEventsFilenameHint.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.backupEventsFilenameHint.setEndIconDrawable(android.R.drawable.ic_menu_info_details);
        binding.backupEventsFilenameHint.setEndIconOnClickListener(new AutomaticBackupsClickListener(this, (byte) 0));
        binding.backupEventsFolder.setOnClickListener(new AutomaticBackupsClickListener(this, (byte) 1));
        binding.manageCalendarsHolder.setOnClickListener(new AutomaticBackupsClickListener(this, (byte) 2));
        binding.backupEventsCheckbox.setChecked(prefs.getBoolean("auto_backup_events", true));
        binding.backupEventsCheckboxHolder.setOnClickListener(v -> binding.backupEventsCheckbox.toggle());
        binding.backupTasksCheckbox.setChecked(prefs.getBoolean("auto_backup_tasks", true));
        binding.backupTasksCheckboxHolder.setOnClickListener(v -> binding.backupTasksCheckbox.toggle());
        binding.backupPastEventsCheckbox.setChecked(prefs.getBoolean("auto_backup_past_entries", true));
        binding.backupPastEventsCheckboxHolder.setOnClickListener(v -> binding.backupPastEventsCheckbox.toggle());

        // No listener is set here, so the button's default dismiss is replaced after showing and
        // confirm can keep the dialog open when a check fails.
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, binding.root, builder, R.string.manage_automatic_backups, null, false, shown -> {
            dialog = (AlertDialogView) shown;
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> confirm());
            return Unit.INSTANCE;
        }, 24);
    }

    public final DialogManageAutomaticBackupsBinding getBinding() {
        return (DialogManageAutomaticBackupsBinding) bindingLazy.getValue();
    }

    /** Checks the pattern and the choices, stores them and schedules the backups. */
    private void confirm() {
        DialogManageAutomaticBackupsBinding binding = getBinding();
        // Trimming makes a name of only spaces count as empty, and the trimmed form is what gets
        // stored.
        String filename = CoroutineHelpersKt.getValue(binding.backupEventsFilename).trim();
        if (filename.isEmpty()) {
            CommonUtils.showToastFromResource(activity, R.string.filename_cannot_be_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (!CoroutineHelpersKt.isValidFilename(filename)) {
            CommonUtils.showToastFromResource(activity, R.string.filename_invalid_characters, Toast.LENGTH_SHORT);
            return;
        }
        boolean events = binding.backupEventsCheckbox.isChecked();
        boolean tasks = binding.backupTasksCheckbox.isChecked();
        // For example, with events unchecked, tasks checked and no calendar selected, a toast is
        // shown and nothing is stored.
        if ((!events && !tasks) || selectedItems.isEmpty()) {
            CommonUtils.showToastFromResource(activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
            return;
        }
        // Every choice is written in one editor; apply updates the in-memory values at once and
        // writes to disk in the background. auto_backup set to true turns backups on.
        ConfigProvider.getConfig(activity).prefs.edit()
                .putString("auto_backup_folder", currentPath)
                .putString("auto_backup_filename", filename)
                .putStringSet("auto_backup_event_types", new HashSet<String>(selectedItems))
                .putBoolean("auto_backup_events", events)
                .putBoolean("auto_backup_tasks", tasks)
                .putBoolean("auto_backup_past_entries", binding.backupPastEventsCheckbox.isChecked())
                .putBoolean("auto_backup", true)
                .apply();
        // Runs after apply, so the scheduler reads the new folder, name and choices from the
        // already-updated preferences.
        ConfigProvider.scheduleNextAutoBackup(activity);
        if (onSuccess != null) {
            onSuccess.invoke();
        }
        // Reached only when every check has passed, so an invalid entry never closes the dialog.
        dialog.dismiss();
    }
}
