// Stand-in for the shared library's breadcrumbs view: a path shown as one tappable item per folder.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BreadcrumbClickListener;
import unnamed.BreadcrumbListener;
import unnamed.DocumentItem;

public class Breadcrumbs extends HorizontalScrollView {
    /** The items, one per folder of the path, the root first; each is tagged with its DocumentItem. */
    public final LinearLayout e;
    /** Told when an item is tapped. */
    public BreadcrumbListener o;

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new LinearLayout(context);
        e.setOrientation(LinearLayout.HORIZONTAL);
        addView(e);
    }

    /** Shows path below root: the root item, then one item per folder down to the path. */
    public void setBreadcrumb(String root, String path) {
        e.removeAllViews();
        String rootPath = root.endsWith("/") && root.length() > 1 ? root.substring(0, root.length() - 1) : root;
        addItem(rootPath, rootPath);
        if (path.startsWith(rootPath)) {
            String current = rootPath.equals("/") ? "" : rootPath;
            for (String part : path.substring(rootPath.length()).split("/")) {
                if (!part.isEmpty()) {
                    current = current + "/" + part;
                    addItem(current, part);
                }
            }
        }
        b();
    }

    private void addItem(String path, String name) {
        TextView item = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(e.getChildCount() == 0 ? name : "> " + name);
        item.setTag(new DocumentItem(path, name, true, 0, 0L, 0L));
        item.setOnClickListener(new BreadcrumbClickListener(this, e.getChildCount(), false));
        e.addView(item);
    }

    /** Scrolls to the last item, the current folder. */
    public void b() {
        post(() -> fullScroll(View.FOCUS_RIGHT));
    }
}
