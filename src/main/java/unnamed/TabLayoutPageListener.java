/*
 * Keeps a TabLayout in step with a ViewPager: scroll offsets move the tab position and indicator,
 * and page selections select tabs. The last two scroll states are kept so that a settle starting
 * straight from idle is handled apart from one that follows a drag.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements ViewPager.OnPageChangeListener {
	/**
	 * Weak, so this listener does not keep the layout alive; each callback does nothing once it is
	 * gone.
	 */
	public final WeakReference layoutRef;
	public int previousState;
	public int scrollState;

	public TabLayoutPageListener(TabLayout layout) {
		this.layoutRef = new WeakReference(layout);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		TabLayout tabLayout = (TabLayout)this.layoutRef.get();
		if (tabLayout != null) {
			int state = this.scrollState;
			boolean updateSelected = true;
			boolean updateIndicator;
			// With ViewPager states 0 idle, 1 dragging and 2 settling: settling after a drag
			// updates both, settling straight from idle updates neither, settling after another
			// settle moves only the indicator, and any other state updates both.
			if (state == 2 && this.previousState != 1) {
				updateIndicator = true;
				updateSelected = false;
			} else {
				updateIndicator = true;
			}

			if (state == 2 && this.previousState == 0) {
				updateIndicator = updateSelected;
			}

			tabLayout.setScrollPosition(position, positionOffset, updateSelected, updateIndicator);
		}

	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// The old state is saved before the new one is stored, since both other callbacks compare
		// the pair.
		this.previousState = this.scrollState;
		this.scrollState = state;
		TabLayout tabLayout = (TabLayout)this.layoutRef.get();
		if (tabLayout != null) {
			// Material 1.2.1's TabLayout keeps no scroll state of its own to update.
		}
	}

	@Override
	public final void onPageSelected(int position) {
		TabLayout tabLayout = (TabLayout)this.layoutRef.get();
		if (tabLayout != null) {
			// A tab that is already selected, or a position past the last tab, is skipped.
			if (tabLayout.getSelectedTabPosition() != position) {
				if (position < tabLayout.getTabCount()) {
					int state = this.scrollState;
					boolean updateIndicator;
					// Only idle, or settling straight from idle, lets selectTab move the
					// indicator; during a drag the scroll callback already moves it.
					if (state != 0 && (state != 2 || this.previousState != 0)) {
						updateIndicator = false;
					} else {
						updateIndicator = true;
					}

					tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
				}
			}
		}
	}
}
