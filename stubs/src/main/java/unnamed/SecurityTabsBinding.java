// Stand-in for the view binding of the shared library's security dialog.
package unnamed;

import org.fossify.commons.views.MyScrollView;

public final class SecurityTabsBinding {
    public final MyScrollView scrollView;

    public SecurityTabsBinding(MyScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
