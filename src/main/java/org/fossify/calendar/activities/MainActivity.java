package org.fossify.calendar.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.fossify.calendar.R;

import unnamed.HolderFragment;
import unnamed.MonthPagerFragment;
import unnamed.TextUtils2;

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
        Bundle bundle = new Bundle();
        bundle.putString("day_code", TextUtils2.getTodayCode());
        HolderFragment fragment = new MonthPagerFragment();
        fragment.setArguments(bundle);
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragments_holder, fragment).commitNow();
    }
}
