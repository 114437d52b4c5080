/*
 * Holds the views of an automatic-backups layout inside a scroll view: checkboxes for events, past
 * events and tasks, each with its holder row, a file-name field with the input layout around it, a
 * folder field, and a row for managing calendars. Code that builds the dialog reads and writes the
 * settings through these fields, and getRoot returns the scroll view to be shown.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextInputLayout;

public final class DialogManageAutomaticBackupsBinding implements ViewBinding {
    public final ScrollView root;
    public final MyAppCompatCheckbox backupEventsCheckbox;
    public final RelativeLayout backupEventsCheckboxHolder;
    public final TextInputEditText backupEventsFilename;
    /**
     * The input layout that wraps a text field, held apart from backupEventsFilename, which is the
     * field itself.
     */
    public final MyTextInputLayout backupEventsFilenameHint;
    public final TextInputEditText backupEventsFolder;
    public final MyAppCompatCheckbox backupPastEventsCheckbox;
    public final RelativeLayout backupPastEventsCheckboxHolder;
    public final MyAppCompatCheckbox backupTasksCheckbox;
    public final RelativeLayout backupTasksCheckboxHolder;
    public final RelativeLayout manageCalendarsHolder;

    /**
     * Each of the eleven arguments is stored unchanged with no check, so a null surfaces only when
     * a caller uses that field.
     */
    public DialogManageAutomaticBackupsBinding(ScrollView root, MyAppCompatCheckbox backupEventsCheckbox, RelativeLayout backupEventsCheckboxHolder, TextInputEditText backupEventsFilename, MyTextInputLayout backupEventsFilenameHint, TextInputEditText backupEventsFolder, MyAppCompatCheckbox backupPastEventsCheckbox, RelativeLayout backupPastEventsCheckboxHolder, MyAppCompatCheckbox backupTasksCheckbox, RelativeLayout backupTasksCheckboxHolder, RelativeLayout manageCalendarsHolder) {
        this.root = root;
        this.backupEventsCheckbox = backupEventsCheckbox;
        this.backupEventsCheckboxHolder = backupEventsCheckboxHolder;
        this.backupEventsFilename = backupEventsFilename;
        this.backupEventsFilenameHint = backupEventsFilenameHint;
        this.backupEventsFolder = backupEventsFolder;
        this.backupPastEventsCheckbox = backupPastEventsCheckbox;
        this.backupPastEventsCheckboxHolder = backupPastEventsCheckboxHolder;
        this.backupTasksCheckbox = backupTasksCheckbox;
        this.backupTasksCheckboxHolder = backupTasksCheckboxHolder;
        this.manageCalendarsHolder = manageCalendarsHolder;
    }

    /**
     * Returns the scroll view, the outermost view of this layout.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
