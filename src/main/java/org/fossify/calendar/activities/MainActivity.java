package org.fossify.calendar.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.fossify.calendar.R;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import unnamed.CalendarConfig;
import unnamed.ConfigProvider;
import unnamed.HolderFragment;
import unnamed.MonthPagerFragment;
import unnamed.TextUtils2;
import unnamed.YearPickerFragment;

/**
 * The start: opens the calendar in the stored view type.
 */
public final class MainActivity extends AppCompatActivity {
    public HolderFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.main_toolbar));
        if (savedInstanceState == null) {
            updateViewPager();
        }
    }

    /**
     * Shows the stored view type around today: MonthPagerFragment serves the monthly and the
     * monthly+daily view, and stands in for the types whose fragments are not built yet.
     */
    public final void updateViewPager() {
        updateViewPager(null);
    }

    /** The same around the day of dayCode ("YYYYMMdd"), or today where it is null. */
    public final void updateViewPager(String dayCode) {
        String code = dayCode != null ? dayCode : TextUtils2.getTodayCode();
        Bundle bundle = new Bundle();
        bundle.putString("day_code", code);
        HolderFragment fragment = new MonthPagerFragment();
        if (ConfigProvider.getConfig(this).getStoredView() == CalendarConfig.YEARLY_VIEW) {
            bundle.putString("year_to_open", DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(code).toString());
            fragment = new YearPickerFragment();
        }
        fragment.setArguments(bundle);
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragments_holder, fragment).commitNow();
    }

    /** A month tapped in the yearly view: the monthly view becomes the stored one and opens on it. */
    public final void openMonthFromYearly(DateTime dateTime) {
        ConfigProvider.getConfig(this).setStoredView(CalendarConfig.MONTHLY_VIEW);
        updateViewPager(dateTime.toString("YYYYMMdd"));
    }
}
