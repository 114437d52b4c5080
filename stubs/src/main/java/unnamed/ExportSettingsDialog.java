// Stand-in for the shared library's export settings dialog: the folder and a file name to type.
package unnamed;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;

public final class ExportSettingsDialog {
    public final DialogHolder holder;

    /**
     * Shows the folder and the file name (without its ".txt"); OK runs ExportClickListener, which
     * checks the name and hands the path and the file name to callback.
     */
    public ExportSettingsDialog(Activity activity, String folder, String defaultFilename, Function2 callback) {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, 0);
        TextView folderView = new TextView(activity);
        folderView.setId(R.id.export_settings_path);
        folderView.setText(folder);
        view.addView(folderView);
        EditText nameView = new EditText(activity);
        nameView.setId(R.id.export_settings_filename);
        nameView.setSingleLine(true);
        nameView.setText(defaultFilename);
        view.addView(nameView);
        holder = new DialogHolder(view);
        holder.nameView = nameView;
        ExportHolder activityRef = new ExportHolder();
        activityRef.value = activity;
        ExportHolder folderRef = new ExportHolder();
        folderRef.value = folder;
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, view, builder, R.string.export_settings, null, true, dialog -> {
            AlertDialogView shown = (AlertDialogView) dialog;
            shown.getButton(-1).setOnClickListener(new ExportClickListener(holder, activityRef, folderRef, callback, shown));
            return Unit.INSTANCE;
        }, 0);
    }
}
