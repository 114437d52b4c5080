// Stand-in for the shared library's dialog that exports the blocked numbers to a file.
package org.fossify.commons.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import unnamed.ActivityHelpersKt;
import unnamed.AlertDialogView;
import unnamed.AppPreferences;
import unnamed.DialogBuilder;
import unnamed.DialogButtons;
import unnamed.DocumentScanner;
import unnamed.ForegroundTask;

/**
 * Holds the preferences where the chosen export folder is remembered.
 */
public class ExportBlockedNumbersDialog {
    public final AppPreferences appPreferences;
    /** The folder the file goes to. */
    public String folder;

    public ExportBlockedNumbersDialog(Context context) {
        this.appPreferences = new AppPreferences(context);
    }

    /**
     * Asks for the folder (the file picker) and the file name; OK hands the file to callback
     * (ForegroundTask [3] remembers the folder and closes the dialog).
     */
    public ExportBlockedNumbersDialog(Activity activity, DialogButtons callback) {
        this(activity);
        folder = appPreferences.prefs.getString("last_blocked_numbers_export_path",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView folderView = new TextView(activity);
        folderView.setId(org.fossify.calendar.R.id.export_blocked_numbers_folder);
        folderView.setText(folder);
        folderView.setOnClickListener(v -> new DocumentScanner(activity, folder, path -> {
            folder = (String) path;
            folderView.setText(folder);
            return kotlin.Unit.INSTANCE;
        }, 1000));
        EditText name = new EditText(activity);
        name.setId(org.fossify.calendar.R.id.export_blocked_numbers_filename);
        name.setText("blocked_numbers_" + new java.text.SimpleDateFormat("yyyy_MM_dd", java.util.Locale.US).format(new java.util.Date()));
        view.addView(folderView);
        view.addView(name);
        AlertDialogView[] shown = new AlertDialogView[1];
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(org.fossify.calendar.R.string.ok, (d, which) -> {
                    File file = new File(folder, name.getText().toString().trim() + ".txt");
                    new ForegroundTask(this, file, callback, shown[0], (byte) 3).invoke();
                })
                .setNegativeButton(org.fossify.calendar.R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, view, builder, org.fossify.calendar.R.string.export_blocked_numbers, null, true, dialog -> {
            shown[0] = (AlertDialogView) dialog;
            return kotlin.Unit.INSTANCE;
        }, 8);
    }
}
