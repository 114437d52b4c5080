// Stand-in for the shared library's file picker state (the folder it lists).
package unnamed;

import android.app.Activity;
import android.content.Context;

public class DocumentScanner {
    public final Activity activity;
    public final Context context;
    public String currentPath;
    public boolean includeHidden;

    public DocumentScanner(Activity activity, String currentPath, boolean includeHidden) {
        this.activity = activity;
        this.context = activity;
        this.currentPath = currentPath;
        this.includeHidden = includeHidden;
    }

    /**
     * The folder picker: shows the folder's path to change; OK hands the typed folder to
     * callback. mask holds Kotlin's default-argument bits of the other options, which this
     * stand-in does not offer.
     */
    public DocumentScanner(Activity activity, String currentPath, kotlin.jvm.functions.Function1 callback, int mask) {
        this(activity, currentPath, false);
        android.widget.EditText field = new android.widget.EditText(activity);
        field.setId(android.R.id.edit);
        field.setText(currentPath);
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(org.fossify.calendar.R.string.folder)
                .setView(field)
                .setPositiveButton(org.fossify.calendar.R.string.ok, (dialog, which) -> {
                    this.currentPath = field.getText().toString().trim();
                    callback.invoke(this.currentPath);
                })
                .setNegativeButton(org.fossify.calendar.R.string.cancel, null)
                .show();
    }
}
