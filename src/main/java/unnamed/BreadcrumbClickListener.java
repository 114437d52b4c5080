/*
 * Handles a tap on one breadcrumb view. It first checks that the tapped view is still the child at
 * its stored index in the breadcrumbs' ViewGroup. It then either calls b() on the breadcrumbs or
 * passes the choice to the breadcrumbs' listener, which must be a DocumentScanner. Index 0 starts
 * a BackupWriter for the scanner's current path. Any other index reads that crumb's DocumentItem
 * tag and moves the scanner to its path.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.fossify.commons.views.Breadcrumbs;

public final class BreadcrumbClickListener implements View.OnClickListener {
    public final Breadcrumbs breadcrumbs;
    public final int childIndex;
    public final boolean resetOnClick;

    public BreadcrumbClickListener(Breadcrumbs breadcrumbs, int childIndex, boolean resetOnClick) {
        this.breadcrumbs = breadcrumbs;
        this.childIndex = childIndex;
        this.resetOnClick = resetOnClick;
    }

    @Override
    public final void onClick(View view) {
        Breadcrumbs breadcrumbs = this.breadcrumbs;
        ViewGroup viewGroup = breadcrumbs.e;
        int chidIndex = this.childIndex;
        // Stale taps are ignored: if no child sits at childIndex, or a different view sits there,
        // nothing happens.
        if (viewGroup.getChildAt(chidIndex) != null) {
            View childAt = viewGroup.getChildAt(chidIndex);
            if (CommonUtils.areEqual(childAt, view)) {
                // resetOnClick only affects crumbs after the first, because index 0 always goes to
                // the listener.
                if (chidIndex == 0 || !this.resetOnClick) {
                    BreadcrumbListener listener = breadcrumbs.o;
                    if (listener != null) {
                        // The cast throws ClassCastException if the listener is of any other type.
                        DocumentScanner scanner = (DocumentScanner) listener;
                        if (chidIndex == 0) {
                            new BackupWriter(scanner.activity, scanner.currentPath, new DocumentResultCallback(scanner, (byte) 1));
                        } else {
                            Breadcrumbs view3 = ((Breadcrumbs) scanner.binding.breadcrumbs);
                            View childAt2 = view3.e.getChildAt(chidIndex);
                            Object objectTag = childAt2.getTag();
                            // getClass() acts only as a null check, so a crumb with no tag throws
                            // NullPointerException here.
                            objectTag.getClass();
                            String targetPath = ((DocumentItem) objectTag).path;
                            // Trailing slashes are trimmed before comparing. For example, a tag
                            // path "/a/b/" equals a current path "/a/b", so no reload happens.
                            // When the paths differ, currentPath takes the untrimmed tag path.
                            if (!CommonUtils.areEqual(scanner.currentPath, StringSplitterKt.trimEnd(targetPath, '/'))) {
                                scanner.currentPath = targetPath;
                                scanner.refreshItems();
                            }
                        }
                    }
                } else {
                    breadcrumbs.b();
                }
            }
        }
    }
}
