package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Kind 2: the month pager moved; the month of the page shown becomes the selected one.
 * Kind 4: the year pager moved; the year of the page shown becomes the selected one.
 */
public final class PageChangeLambda extends ViewPager.SimpleOnPageChangeListener {
    public final HolderFragment fragment;
    public final ArrayList codes;
    public final byte kind;

    public PageChangeLambda(HolderFragment fragment, ArrayList codes, byte kind) {
        this.fragment = fragment;
        this.codes = codes;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 4) {
            ((YearPickerFragment) fragment).selectedYear = (Integer) codes.get(position);
            return;
        }
        ((MonthPagerFragment) fragment).selectedDayCode = (String) codes.get(position);
    }
}
