/*
 * Builds one page per day code. The view mode is read once in the constructor, so a later change
 * of stored view takes effect only with a new adapter. instantiateItem gives MonthPage pages their
 * holder and records every page by position, and destroyItem drops it again. As a result, pages
 * holds only the pages that are currently instantiated. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the shown page is resumed, so MonthPage's onResume load runs for the visible month.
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
 * A page for each "YYYYMMdd" code: a MonthDayFragment in the monthly+daily view, else a MonthPage.
 * The pages alive now are kept by position.
 */
public final class MonthPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> codes;
    public final MonthPagerFragment holder;
    /**
     * Keyed by pager position and kept in step with instantiateItem and destroyItem.
     */
    public final SparseArray<Fragment> pages = new SparseArray<>();
    public final boolean monthlyDaily;

    public MonthPagerAdapter(FragmentManager fragmentManager, ArrayList<String> codes, MonthPagerFragment holder) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.codes = codes;
        this.holder = holder;
        // Read once here, so every page built by this adapter has the same type.
        this.monthlyDaily = ConfigProvider.getConfig(holder.requireContext()).getStoredView() == CalendarConfig.MONTHLY_DAILY_VIEW;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The page reads this code in onCreateView and parses it as YYYYMMdd.
        bundle.putString("day_code", codes.get(position));
        Fragment page = monthlyDaily ? new MonthDayFragment() : new MonthPage();
        page.setArguments(bundle);
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Setting holder here rather than in getItem also covers pages that super returns without
        // calling getItem.
        Object page = super.instantiateItem(container, position);
        // MonthDayFragment pages get no holder from here.
        if (page instanceof MonthPage) {
            ((MonthPage) page).holder = holder;
        }
        pages.put(position, (Fragment) page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }
}
