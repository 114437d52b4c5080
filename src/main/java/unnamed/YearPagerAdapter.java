/*
 * Feeds the year view's pager, one page per entry of years, each created with that year as its
 * "year" argument and resumed only while current. instantiateItem also returns pages the fragment
 * manager restored, and it links every page to the holder and records it by position. destroyItem
 * drops that entry, so fragments holds only attached pages.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * A YearPageFragment for each year. The pages alive now are kept by position.
 */
public final class YearPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getCount reads this list on each call, so the pager needs notifyDataSetChanged after the
     * list changes.
     */
    public final ArrayList<Integer> years;
    public final YearPickerFragment holder;
    public final SparseArray<YearPageFragment> fragments = new SparseArray<>();

    public YearPagerAdapter(FragmentManager fragmentManager, ArrayList<Integer> years, YearPickerFragment holder) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.years = years;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("year", years.get(position));
        YearPageFragment page = new YearPageFragment();
        page.setArguments(bundle);
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        YearPageFragment page = (YearPageFragment) super.instantiateItem(container, position);
        // The holder is not in the arguments, so it is set here on every instantiation, restored
        // pages included.
        page.holder = holder;
        fragments.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
