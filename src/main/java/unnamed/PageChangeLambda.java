package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Kind 2: the month pager moved; the month of the page shown becomes the selected one.
 */
public final class PageChangeLambda extends ViewPager.SimpleOnPageChangeListener {
    public final MonthPagerFragment fragment;
    public final ArrayList<String> codes;
    public final byte kind;

    public PageChangeLambda(MonthPagerFragment fragment, ArrayList<String> codes, byte kind) {
        this.fragment = fragment;
        this.codes = codes;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedDayCode = codes.get(position);
    }
}
