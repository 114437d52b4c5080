/*
 * Tab listener whose action depends on kind: kind 0 moves a ViewPager to the selected tab's
 * position, and any other kind passes selected and reselected tabs to a MultiLambda target.
 * Unselected tabs do nothing for any kind.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class SwitchedListener implements TabLayout.OnTabSelectedListener {
    public final byte kind;
    public final Object target;

    public SwitchedListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void noOpOnEvent(TabLayout.Tab signal) {}

    private final void noOpOnRelease(TabLayout.Tab signal) {}

    @Override
    public final void onTabReselected(TabLayout.Tab signal) {
        // Kind 0 ignores reselection, so tapping the current tab leaves the pager where it is.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((MultiLambda) this.target).invoke(signal);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab signal) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab event) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ViewPager) obj).setCurrentItem(event.getPosition());
                break;
            default:
                ((MultiLambda) obj).invoke(event);
                break;
        }
    }
}
