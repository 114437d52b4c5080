package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One MonthPage for each "YYYYMMdd" code; the pages alive now are kept by position.
 */
public final class MonthPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> codes;
    public final MonthPagerFragment holder;
    public final SparseArray<MonthPage> pages = new SparseArray<>();

    public MonthPagerAdapter(FragmentManager fragmentManager, ArrayList<String> codes, MonthPagerFragment holder) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.codes = codes;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("day_code", codes.get(position));
        MonthPage page = new MonthPage();
        page.setArguments(bundle);
        page.holder = holder;
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthPage page = (MonthPage) super.instantiateItem(container, position);
        page.holder = holder;
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }
}
