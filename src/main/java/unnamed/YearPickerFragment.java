/*
 * Shows a pager of 61 consecutive years centred on the selected year. onCreate sets selectedYear
 * from the optional "year_to_open" argument, defaulting to now, and currentYear from the clock.
 * onCreateView inflates the pager and then calls setupPager, which needs viewPager already
 * assigned. goToToday rebuilds the pager around the current year. printView and refreshEvents act
 * on page fragments around the pager's current item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyViewPager;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class YearPickerFragment extends HolderFragment {
    /**
     * Assigned in onCreateView; methods that read it before then throw an uninitialized-property
     * error.
     */
    public MyViewPager viewPager;
    public int currentYear;
    public int selectedYear;
    /**
     * Position of selectedYear in the page list: 30 for 61 pages.
     */
    public int centerIndex;
    public boolean yearChanged;
    /**
     * Odd, so the selected year sits exactly in the middle with 30 years either side.
     */
    public final byte pageCount = 61;
    public final byte preloadCount = 2;

    private PageChangeLambda pageChangeListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string;
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            string = bundle2.getString("year_to_open");
        } else {
            string = null;
        }
        // The argument is parsed as a full date-time string, but only its year is kept.
        DateTime dateTime2 = string != null ? DateTime.parse(string) : null;
        if (dateTime2 == null) dateTime2 = new DateTime();
        // The year is taken by formatting with the YYYY pattern and parsing that text back to an
        // int.
        String string2 = dateTime2.toString("YYYY");
        string2.getClass();
        this.selectedYear = Integer.parseInt(string2);
        String string3 = new DateTime().toString("YYYY");
        string3.getClass();
        this.currentYear = Integer.parseInt(string3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.fragment_years_holder, container, false);

        if (inflate != null) {

            MyViewPager myViewPager = (MyViewPager) inflate;
            myViewPager.setBackground(new ColorDrawable(ColorUtils.getBackgroundColor(requireContext())));

            this.viewPager = myViewPager;
            // The id is the clock modulo 100000, a value in 0..99999 that usually differs between
            // creations.
            myViewPager.setId((int) (System.currentTimeMillis() % 100000));
            setupPager();
            return myViewPager;
        }
        Checks.reportNull("rootView");
        return null;
    }

    @Override
    public final DateTime getDateTime() {
        return null;
    }

    @Override
    public final String getTitle() {
        return DayCodes.getTodayCode();
    }

    @Override
    public final int getListType() {
        return this.preloadCount;
    }

    @Override
    public final void goToToday() {
        // Moving the selection back to the current year needs a full rebuild, because the page
        // window is centred on selectedYear.
        this.selectedYear = this.currentYear;
        setupPager();
    }

    @Override
    public final void printView() {

        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        YearPagerAdapter yearPagerAdapter = null;
        if (adapter instanceof YearPagerAdapter) {
            yearPagerAdapter = (YearPagerAdapter) adapter;
        }
        if (yearPagerAdapter == null) return;
        int currentItem = viewPager.getCurrentItem();
        YearPageFragment yearPageFragment = (YearPageFragment) yearPagerAdapter.fragments.get(currentItem);
        // The page is switched into capture mode and redrawn before rendering, then switched back
        // and redrawn again. The exported image therefore uses the capture appearance while the
        // screen returns to normal.
        yearPageFragment.isCapturing = true;
        yearPageFragment.updateContent();
        yearPageFragment.updateAppearance();
        Context context = yearPageFragment.requireContext();
        YearPageBinding yearPageBinding = yearPageFragment.binding;
        if (yearPageBinding == null) {
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }
        ConfigProvider.exportRendered(context, ViewRenderer.render(yearPageBinding.content));
        yearPageFragment.isCapturing = false;
        yearPageFragment.updateContent();
        yearPageFragment.updateAppearance();
    }

    @Override
    public final void refreshEvents() {

        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        YearPagerAdapter yearPagerAdapter = null;
        if (adapter instanceof YearPagerAdapter) {
            yearPagerAdapter = (YearPagerAdapter) adapter;
        }
        if (yearPagerAdapter == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        // refresh the current page and its direct neighbours
        for (int i = -1; i < 2; i++) {
            YearPageFragment yearPageFragment = (YearPageFragment) yearPagerAdapter.fragments.get(currentItem + i);
            if (yearPageFragment != null) {
                yearPageFragment.refresh();
            }
        }
    }

    @Override
    public final boolean hasChanges() {
        // Reports changes whenever the selected year differs from the clock's year.
        return this.selectedYear != this.currentYear;
    }

    @Override
    public final void showGoToDateDialog() {

        if (getActivity() == null) return;
        DatePicker datePicker = getDatePicker();
        // Hides the platform day and month spinners by their android ids, so only the year can be
        // picked. getClass() throws if a view is not found.
        View dayView = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        dayView.getClass();
        dayView.setVisibility(View.GONE);
        View monthView = datePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        monthView.getClass();
        monthView.setVisibility(View.GONE);

        // The string is selectedYear followed by 0523, parsed with the YYYYMMdd pattern in UTC
        // into a full date.
        String string = this.selectedYear + "0523";
        String string2 = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(string).toString();
        DateTime dateTime = new DateTime(string2);
        // DatePicker months are zero-based, hence the -1; the day is fixed at 1 and no change
        // listener is attached.
        datePicker.init(dateTime.getYear(), dateTime.getMonthOfYear() - 1, 1, null);

        FragmentActivity activity = getActivity();
        // Only the positive button acts, through a DialogClickLambda that holds this fragment and
        // the picker.
        DialogBuilder dialogBuilder = (activity != null ? ActivityHelpersKt.createDialogBuilder(activity) : null).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.ok, new DialogClickLambda(this, null, datePicker, (byte) 1));
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            ActivityHelpersKt.showDialog(activity2, datePicker, dialogBuilder, 0, null, false, null, 60);
        }
    }

    public final void setupPager() {
        int i = this.selectedYear;
        byte b = this.pageCount;
        ArrayList arrayList = new ArrayList(b);
        // Integer halving of 61 gives 30, so the pages span selectedYear-30 to selectedYear+30
        // inclusive, 61 years.
        int i2 = b / 2;
        CollectionsKt.toCollection(new IntRange(i - i2, i + i2), arrayList);
        YearPagerAdapter yearPagerAdapter = new YearPagerAdapter(requireActivity().getSupportFragmentManager(), arrayList, this);
        // size / 2 equals 30, the index where selectedYear lies in the list.
        this.centerIndex = arrayList.size() / 2;
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }
        viewPager.setAdapter(yearPagerAdapter);
        // The previous listener is removed before the new one is added, so repeated rebuilds do
        // not stack listeners on the same pager.
        if (this.pageChangeListener != null) viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.pageChangeListener = new PageChangeLambda(this, arrayList, (byte) 4);
        viewPager.addOnPageChangeListener(this.pageChangeListener);
        // Opening on the centre page shows the selected year first.
        viewPager.setCurrentItem(this.centerIndex);
    }
}
