// Stand-in for the shared library's security (app lock) dialog: the members its callers use.
package unnamed;

public final class SecurityDialog {
    public final TabsPager viewPager;

    public SecurityDialog(TabsPager viewPager) {
        this.viewPager = viewPager;
    }

    /** The tabs follow the pager's page. */
    public void updateTabs() {
        viewPager.requestLayout();
    }
}
