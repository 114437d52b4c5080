// Stand-in for the shared library's file picker: lists a folder's subfolders under breadcrumbs and returns the chosen folder.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.fossify.commons.views.Breadcrumbs;

public class DocumentScanner implements BreadcrumbListener {
    /** The picker's views: the breadcrumbs and the list of folders. */
    public static final class Binding {
        public final View breadcrumbs;
        public final LinearLayout list;

        Binding(View breadcrumbs, LinearLayout list) {
            this.breadcrumbs = breadcrumbs;
            this.list = list;
        }
    }

    public final Activity activity;
    public final Context context;
    public String currentPath;
    public boolean includeHidden;
    public Binding binding;

    public DocumentScanner(Activity activity, String currentPath, boolean includeHidden) {
        this.activity = activity;
        this.context = activity;
        this.currentPath = currentPath;
        this.includeHidden = includeHidden;
    }

    /**
     * The folder picker: lists the folders of currentPath (a missing path starts at internal
     * storage); a folder's row opens it, a breadcrumb goes back up, OK hands the shown folder to
     * callback. mask holds Kotlin's default-argument bits of the other options, which this
     * stand-in does not offer.
     */
    public DocumentScanner(Activity activity, String currentPath, kotlin.jvm.functions.Function1 callback, int mask) {
        this(activity, currentPath, false);
        if (currentPath == null || !new File(currentPath).isDirectory()) {
            this.currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        Breadcrumbs breadcrumbs = new Breadcrumbs(activity, null);
        breadcrumbs.setId(org.fossify.calendar.R.id.filepicker_breadcrumbs);
        breadcrumbs.o = this;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        root.addView(breadcrumbs);
        root.addView(scroll);
        binding = new Binding(breadcrumbs, list);
        refreshItems();
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(org.fossify.calendar.R.string.folder)
                .setView(root)
                .setPositiveButton(org.fossify.calendar.R.string.ok, (dialog, which) -> callback.invoke(this.currentPath))
                .setNegativeButton(org.fossify.calendar.R.string.cancel, null)
                .show();
    }

    /** Shows currentPath's subfolders (hidden ones only if asked for), sorted by name. */
    public void refreshItems() {
        currentPath = StringSplitterKt.trimEnd(currentPath, '/');
        if (currentPath.isEmpty()) {
            currentPath = "/";
        }
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        ((Breadcrumbs) binding.breadcrumbs).setBreadcrumb(currentPath.startsWith(storage) ? storage : "/", currentPath);
        binding.list.removeAllViews();
        File[] children = new File(currentPath).listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (File child : children) {
            if (!child.isDirectory() || (!includeHidden && child.getName().startsWith("."))) {
                continue;
            }
            TextView row = new TextView(activity);
            row.setPadding(padding, padding, padding, padding);
            row.setText(child.getName());
            String path = child.getAbsolutePath();
            row.setOnClickListener(v -> {
                currentPath = path;
                refreshItems();
            });
            binding.list.addView(row);
        }
    }
}
