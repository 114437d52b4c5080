package org.fossify.calendar.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListItem;
import org.fossify.commons.views.MySearchMenu;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import unnamed.CalendarConfig;
import unnamed.ConfigProvider;
import unnamed.ActivityMainBinding;
import unnamed.EventSaver;
import unnamed.ListLoader;
import unnamed.MathUtils;
import unnamed.ViewModelOwner;
import unnamed.ActivityCallback;
import unnamed.DayPagerFragment;
import unnamed.EventListFragment;
import unnamed.HolderFragment;
import unnamed.MenuState;
import unnamed.MonthPagerFragment;
import unnamed.OptionsMenuHandler;
import unnamed.TextUtils2;
import unnamed.WeekPagerFragment;
import unnamed.YearPickerFragment;

/**
 * The start: opens the calendar in the stored view type.
 */
public final class MainActivity extends unnamed.CalendarActivity implements ViewModelOwner {
    public HolderFragment currentFragment;
    /** The views the main menu reads. */
    public MenuState menuState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        menuState = new MenuState(findViewById(R.id.search_holder));
        MaterialToolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new OptionsMenuHandler(menuState, this, (byte) 3));
        setupSearch(toolbar.getMenu().findItem(R.id.search));
        if (savedInstanceState == null) {
            updateViewPager();
        }
        updateQuickFilter();
    }

    /** The quick filter bar: the calendars whose events a tap hides or shows in every view. */
    public final void updateQuickFilter() {
        unnamed.Notifier.post(() -> {
            ArrayList<org.fossify.calendar.models.CalendarEntity> calendars = ConfigProvider.getEventsDao(this).getCalendars();
            java.util.Set<String> chosen = ConfigProvider.getConfig(this).getQuickFilterCalendarIds();
            java.util.HashSet<String> ids = new java.util.HashSet<>();
            for (org.fossify.calendar.models.CalendarEntity calendar : calendars) {
                if (chosen == null || chosen.contains(String.valueOf(calendar.getId()))) ids.add(String.valueOf(calendar.getId()));
            }
            runOnUiThread(() -> {
                androidx.recyclerview.widget.RecyclerView bar = findViewById(R.id.quick_filter_calendars);
                bar.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
                bar.setAdapter(new unnamed.CalendarFilterAdapter(this, calendars, ids, () -> {
                    if (currentFragment != null) currentFragment.refreshEvents();
                }));
                bar.setVisibility(ids.isEmpty() ? View.GONE : View.VISIBLE);
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    public final HolderFragment getCurrentFragment() {
        return currentFragment;
    }

    /** Hides the search results, showing the calendar again. */
    public final void closeSearch() {
        menuState.calendarView.setVisibility(View.GONE);
        searchQuery = "";
        if (searchItem != null && searchItem.isActionViewExpanded()) {
            searchItem.collapseActionView();
        }
    }

    public static final int INIT_MARKER = 0;
    /** The search result row that the results list stays on after earlier results came in. */
    public ListItem scrollTargetItem;
    public String searchQuery = "";
    /** The events found for searchQuery, between minFetchedSearchTS and maxFetchedSearchTS (seconds). */
    public ArrayList searchResultEvents = new ArrayList();
    public long minFetchedSearchTS;
    public long maxFetchedSearchTS;
    private ActivityMainBinding binding;
    private MenuItem searchItem;

    public final ActivityMainBinding getBinding() {
        if (binding == null) {
            binding = new ActivityMainBinding(findViewById(R.id.search_results_list), findViewById(R.id.search_placeholder));
        }
        return binding;
    }

    /** The top bar's search item opens a search field; typing lists the matching events. */
    public final void setupSearch(MenuItem item) {
        searchItem = item;
        MySearchMenu searchMenu = new MySearchMenu(this);
        searchMenu.onSearchTextChangedListener = text -> {
            if (searchMenu.isSearchOpen) {
                searchQueryChanged((String) text);
            }
            return kotlin.Unit.INSTANCE;
        };
        item.setActionView(searchMenu);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                searchMenu.isSearchOpen = true;
                searchQueryChanged("");
                menuState.calendarView.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                searchMenu.isSearchOpen = false;
                MySearchMenu.refreshState(searchMenu);
                // Only hides the results: closeSearch would collapse the item again.
                menuState.calendarView.setVisibility(View.GONE);
                searchQuery = "";
                return true;
            }
        });
    }

    /** Looks for text in the events of a year before and after today; no text shows nothing. */
    public final void searchQueryChanged(String text) {
        searchQuery = text;
        if (text.isEmpty()) {
            searchResultEvents = new ArrayList();
            getBinding().eventsList.setVisibility(View.GONE);
            getBinding().emptyPlaceholder.setVisibility(View.GONE);
            return;
        }
        minFetchedSearchTS = MathUtils.toSeconds(new DateTime().minusYears(1));
        maxFetchedSearchTS = MathUtils.toSeconds(new DateTime().plusYears(1));
        EventSaver.getEventsDefault(new EventSaver(this), minFetchedSearchTS, maxFetchedSearchTS, 0L, text, events -> {
            if (text.equals(searchQuery)) {
                searchResultEvents = (ArrayList) events;
                showSearchResultEvents(searchResultEvents, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, 12);
    }

    /** Shows the found events on the main thread; mode as ListLoader's (0 first, 1 earlier, 2 later ones). */
    public final void showSearchResultEvents(ArrayList events, int mode) {
        runOnUiThread(new ListLoader(this, events, mode));
    }

    /** Adds the search's matches of the year before the fetched period, keeping the shown row in place. */
    public final void fetchPreviousSearchPeriod() {
        ArrayList items = getBinding().eventsList.getAdapter() instanceof unnamed.EventListHolder
                ? ((unnamed.EventListHolder) getBinding().eventsList.getAdapter()).events : new ArrayList();
        int first = ((androidx.recyclerview.widget.LinearLayoutManager) getBinding().eventsList.getLayoutManager()).findFirstVisibleItemPosition();
        scrollTargetItem = items.isEmpty() ? null : (ListItem) items.get(Math.max(first, 0));
        long oldMin = minFetchedSearchTS;
        minFetchedSearchTS -= 365L * 86400;
        fetchSearchPeriod(minFetchedSearchTS, oldMin - 1, 1);
    }

    /** Adds the search's matches of the year after the fetched period. */
    public final void fetchNextSearchPeriod() {
        long oldMax = maxFetchedSearchTS;
        maxFetchedSearchTS += 365L * 86400;
        fetchSearchPeriod(oldMax + 1, maxFetchedSearchTS, 2);
    }

    private void fetchSearchPeriod(long fromTS, long toTS, int mode) {
        String text = searchQuery;
        if (text.isEmpty()) {
            return;
        }
        EventSaver.getEventsDefault(new EventSaver(this), fromTS, toTS, 0L, text, events -> {
            if (!text.equals(searchQuery)) {
                return kotlin.Unit.INSTANCE;
            }
            ArrayList merged = new ArrayList(searchResultEvents);
            for (Object found : (ArrayList) events) {
                Event event = (Event) found;
                boolean known = false;
                for (Object old : merged) {
                    known |= unnamed.CommonUtils.areEqual(((Event) old).id, event.id) && ((Event) old).startTS == event.startTS;
                }
                if (!known) {
                    merged.add(event);
                }
            }
            searchResultEvents = merged;
            showSearchResultEvents(merged, mode);
            return kotlin.Unit.INSTANCE;
        }, 12);
    }

    /** Reads the shown events and the search results again. */
    @Override
    public final void loadEvents() {
        if (currentFragment != null) {
            currentFragment.refreshEvents();
        }
        if (!searchQuery.isEmpty()) {
            searchQueryChanged(searchQuery);
        }
    }

    /** Reads the shown events again after the synced calendars changed. */
    public final void refreshCaldavCalendars(boolean showToast) {
        if (currentFragment != null) {
            currentFragment.refreshEvents();
        }
    }

    /** The holidays screen comes with its own job. */
    public final void manageHolidays() {
    }

    /** Adding the contacts' birthdays (or anniversaries) as events comes with the contacts job. */
    public final void addEvents(int type, ActivityCallback callback) {
    }

    /** The launcher icons the About screen shows; the app has none of its own yet. */
    public final ArrayList<Integer> getAppIconIds() {
        return new ArrayList<>();
    }

    public final String getAppLauncherName() {
        return getString(R.string.app_launcher_name);
    }

    /** Shows the stored view type around today: MonthPagerFragment serves the monthly and the monthly+daily view. */
    public final void updateViewPager() {
        updateViewPager(null);
    }

    /** The same around the day of dayCode ("YYYYMMdd"), or today where it is null. */
    public final void updateViewPager(String dayCode) {
        String code = dayCode != null ? dayCode : TextUtils2.getTodayCode();
        Bundle bundle = new Bundle();
        bundle.putString("day_code", code);
        HolderFragment fragment;
        switch (ConfigProvider.getConfig(this).getStoredView()) {
            case CalendarConfig.YEARLY_VIEW:
                bundle.putString("year_to_open", DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(code).toString());
                fragment = new YearPickerFragment();
                break;
            case CalendarConfig.EVENTS_LIST_VIEW:
                fragment = new EventListFragment();
                break;
            case CalendarConfig.WEEKLY_VIEW:
                fragment = new WeekPagerFragment();
                break;
            case CalendarConfig.DAILY_VIEW:
                fragment = new DayPagerFragment();
                break;
            default:
                fragment = new MonthPagerFragment();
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

    /** A day tapped in the monthly view: the daily view opens on it, and back returns to the month. */
    public final void openDayFromMonthly(String dayCode) {
        Bundle bundle = new Bundle();
        bundle.putString("day_code", dayCode);
        HolderFragment fragment = new DayPagerFragment();
        fragment.setArguments(bundle);
        HolderFragment month = currentFragment;
        currentFragment = fragment;
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) currentFragment = month;
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fragments_holder, fragment).addToBackStack(null).commit();
    }
}
