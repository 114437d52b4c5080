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
import java.util.ArrayList;
import java.util.List;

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
        // the new-folder dialog; the picker then shows the new folder
        TextView newFolder = new TextView(activity);
        newFolder.setText(org.fossify.calendar.R.string.create_new_folder);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        newFolder.setPadding(padding, padding, padding, padding);
        newFolder.setOnClickListener(v -> new ModeHandler(activity, path -> {
            this.currentPath = (String) path;
            refreshItems();
            return null;
        }).show(this.currentPath));
        root.addView(breadcrumbs);
        root.addView(newFolder);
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

    /**
     * Shows currentPath's subfolders (hidden ones only if asked for), sorted by name; a folder of a
     * granted tree is listed through the documents provider (TaggedContinuation 9).
     */
    public void refreshItems() {
        currentPath = StringSplitterKt.trimEnd(currentPath, '/');
        if (currentPath.isEmpty()) {
            currentPath = "/";
        }
        String storage = CoroutineHelpersKt.getRootPath(context, currentPath);
        ((Breadcrumbs) binding.breadcrumbs).setBreadcrumb(currentPath.startsWith(storage) ? storage : "/", currentPath);
        binding.list.removeAllViews();
        DocumentResultCallback listed = new DocumentResultCallback(this, (byte) 0);
        if (DocumentUtils.isSafPath(context, currentPath)) {
            new TaggedContinuation(this, currentPath, listed, (byte) 9).invoke(true);
        } else {
            listed.items = new ArrayList<DocumentItem>();
            File[] children = new File(currentPath).listFiles();
            for (File child : children == null ? new File[0] : children) {
                if (includeHidden || !child.getName().startsWith(".")) {
                    listed.items.add(new DocumentItem(child.getAbsolutePath(), child.getName(), child.isDirectory(), 0, 0L, 0L));
                }
            }
        }
        List<DocumentItem> children = listed.items;
        children.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (DocumentItem child : children) {
            if (!child.isDirectory) {
                continue;
            }
            TextView row = new TextView(activity);
            row.setPadding(padding, padding, padding, padding);
            row.setText(child.name);
            String path = child.path;
            row.setOnClickListener(v -> {
                currentPath = path;
                refreshItems();
            });
            binding.list.addView(row);
        }
    }
}
