/*
 * Holds the views of the export-events dialog as final fields set once by the constructor, and
 * getRoot returns the ScrollView root. The dialog offers a filename field and a folder field with
 * the folder's hint layout. It has three checkboxes, each with its own RelativeLayout holder, for
 * events, past events and tasks. A LinearLayout holds a recycler list for picking event types.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextInputLayout;

public final class DialogExportEventsBinding implements ViewBinding {
    public final ScrollView root;
    public final MyAppCompatCheckbox exportEventsCheckbox;
    /**
     * Each checkbox comes with a separate RelativeLayout holder, so the row around the box can be
     * reached apart from the box itself.
     */
    public final RelativeLayout exportEventsCheckboxHolder;
    public final TextInputEditText exportEventsFilename;
    public final TextInputEditText exportEventsFolder;
    /**
     * The text layout around the folder field is kept apart from the field, so both can be
     * reached.
     */
    public final MyTextInputLayout exportEventsFolderHint;
    /**
     * The pick-types container and the list inside it are separate fields, so the container can be
     * shown or hidden without touching the list.
     */
    public final LinearLayout exportEventsPickTypes;
    public final MyRecyclerView exportEventsTypesList;
    public final MyAppCompatCheckbox exportPastEventsCheckbox;
    public final RelativeLayout exportPastEventsCheckboxHolder;
    public final MyAppCompatCheckbox exportTasksCheckbox;
    public final RelativeLayout exportTasksCheckboxHolder;

    public DialogExportEventsBinding(ScrollView root, MyAppCompatCheckbox exportEventsCheckbox, RelativeLayout exportEventsCheckboxHolder, TextInputEditText exportEventsFilename, TextInputEditText exportEventsFolder, MyTextInputLayout exportEventsFolderHint, LinearLayout exportEventsPickTypes, MyRecyclerView exportEventsTypesList, MyAppCompatCheckbox exportPastEventsCheckbox, RelativeLayout exportPastEventsCheckboxHolder, MyAppCompatCheckbox exportTasksCheckbox, RelativeLayout exportTasksCheckboxHolder) {
        this.root = root;
        this.exportEventsCheckbox = exportEventsCheckbox;
        this.exportEventsCheckboxHolder = exportEventsCheckboxHolder;
        this.exportEventsFilename = exportEventsFilename;
        this.exportEventsFolder = exportEventsFolder;
        this.exportEventsFolderHint = exportEventsFolderHint;
        this.exportEventsPickTypes = exportEventsPickTypes;
        this.exportEventsTypesList = exportEventsTypesList;
        this.exportPastEventsCheckbox = exportPastEventsCheckbox;
        this.exportPastEventsCheckboxHolder = exportPastEventsCheckboxHolder;
        this.exportTasksCheckbox = exportTasksCheckbox;
        this.exportTasksCheckboxHolder = exportTasksCheckboxHolder;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
