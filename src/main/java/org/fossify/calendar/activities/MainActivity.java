package org.fossify.calendar.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import unnamed.DayCodes;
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
        findViewById(R.id.calendar_fab).setOnClickListener(view -> openNewEvent());
        SwipeRefreshLayout swipe = findViewById(R.id.swipe_refresh_layout);
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(false);
            refreshCaldavCalendars(false);
        });
        swipe.setOnChildScrollUpCallback((parent, child) -> unnamed.CommonUtils.canScrollUp(child));
        if (savedInstanceState == null) {
            // Opened from the event list widget's header: the view chosen for it in the settings
            // (6, the last view, keeps the stored one).
            int viewToOpen = getIntent().getIntExtra("view_to_open", 6);
            if (viewToOpen != 6) {
                ConfigProvider.getConfig(this).setStoredView(viewToOpen);
            }
            updateViewPager();
        } else {
            // re-created (a rotation): the restored view is the shown one
            currentFragment = (HolderFragment) getSupportFragmentManager().findFragmentById(R.id.fragments_holder);
            shownViewSettings = viewSettings();
        }
        // After back (from a day opened in the monthly view) the shown fragment is the current one.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> currentFragment = (HolderFragment) getSupportFragmentManager().findFragmentById(R.id.fragments_holder));
        updateQuickFilter();
        addContactEventsAutomatically();
    }

    /**
     * Where the reminders dialog's "add automatically" box was ticked, the contacts' new birthdays
     * (anniversaries) are added at each start, without a toast.
     */
    private void addContactEventsAutomatically() {
        boolean birthdays = ConfigProvider.getConfig(this).prefs.getBoolean("add_birthdays_automatically", false);
        boolean anniversaries = ConfigProvider.getConfig(this).prefs.getBoolean("add_anniversaries_automatically", false);
        if ((!birthdays && !anniversaries) || checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        kotlin.jvm.functions.Function2 onDone = (found, added) -> {
            if ((Integer) added > 0) {
                runOnUiThread(this::loadEvents);
            }
            return kotlin.Unit.INSTANCE;
        };
        unnamed.Notifier.post(() -> {
            if (birthdays) addContactEvents(true, onDone);
            if (anniversaries) addContactEvents(false, onDone);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Back from another screen (the calendars, say): the filter bar and the shown events are read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        updateQuickFilter();
        loadEvents();
    }

    /** Back from the settings: views drawn with a changed setting are built again; the bar and background take the stored colours. */
    @Override
    protected void onStart() {
        super.onStart();
        // Pull to refresh, where the settings turn it on for the synced calendars.
        this.<SwipeRefreshLayout>findViewById(R.id.swipe_refresh_layout).setEnabled(ConfigProvider.getConfig(this).getCaldavSync()
                && ConfigProvider.getConfig(this).prefs.getBoolean("pull_to_refresh", false));
        if (!shownViewSettings.isEmpty() && !viewSettings().equals(shownViewSettings)) {
            updateViewPager();
        }
        MaterialToolbar toolbar = findViewById(R.id.main_toolbar);
        int primaryColor = unnamed.ColorUtils.getPrimaryColor(this);
        toolbar.setBackgroundColor(primaryColor);
        // The title, action items and overflow dots take the bar's contrast colour.
        int contrastColor = unnamed.ColorUtils.getContrastColor(primaryColor);
        toolbar.setTitleTextColor(contrastColor);
        toolbar.getOverflowIcon().setTint(contrastColor);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof androidx.appcompat.widget.ActionMenuView) {
                androidx.appcompat.widget.ActionMenuView items = (androidx.appcompat.widget.ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < items.getChildCount(); j++) {
                    if (items.getChildAt(j) instanceof android.widget.TextView) ((android.widget.TextView) items.getChildAt(j)).setTextColor(contrastColor);
                }
            }
        }
        getWindow().getDecorView().setBackgroundColor(unnamed.ColorUtils.getBackgroundColor(this));
    }

    /** The settings the views are drawn with, as they were when the views were last built. */
    private String shownViewSettings = "";

    private String viewSettings() {
        unnamed.CalendarConfig config = ConfigProvider.getConfig(this);
        return config.getFirstDayOfWeek() + "," + config.getHighlightWeekends() + "," + config.getHighlightWeekendsColor() + ","
                + config.getStartWeeklyAt() + "," + config.prefs.getInt("display_past_events", 1440) + "," + config.getUse24HourFormat()
                + "," + config.getShowWeekNumbers() + "," + config.getShowGrid() + "," + config.getStartWeekWithCurrentDay()
                + "," + config.prefs.getBoolean("allow_customise_day_count", true) + unnamed.ColorUtils.loadColors(this);
    }

    /**
     * The add button: where tasks can be created, asks "event or task" first (CalendarPickerActivity);
     * else opens a new event on the shown day (today where the view shows no single day).
     */
    public final void openNewEvent() {
        if (ConfigProvider.getConfig(this).prefs.getBoolean("allow_creating_tasks", true)) {
            startActivity(new android.content.Intent(this, CalendarPickerActivity.class));
            return;
        }
        DateTime shown = currentFragment instanceof DayPagerFragment ? currentFragment.getDateTime() : null;
        ConfigProvider.launchNewEventIntent(shown == null ? 1 : 0, this, shown == null ? null : shown.toString("YYYYMMdd"));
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

    /** Back with the search open closes it, showing the calendar again. */
    @Override
    public void onBackPressed() {
        if (searchItem != null && searchItem.isActionViewExpanded()) {
            closeSearch();
        } else {
            super.onBackPressed();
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
                new unnamed.TaggedRunnable(searchMenu, (byte) 25).run();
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

    /**
     * Refresh: asks the device to sync the synced calendars' accounts, reads their changes in, then
     * shows the events again.
     */
    public final void refreshCaldavCalendars(boolean showToast) {
        if (showToast) {
            unnamed.CommonUtils.showToastFromResource(this, R.string.refreshing, Toast.LENGTH_SHORT);
        }
        unnamed.Notifier.post(() -> {
            new unnamed.BackgroundAction(this, (byte) 0).invoke();
            new unnamed.CalendarSyncHelper(this, (byte) 14).syncCalDavCalendars(true, false, () -> {
                runOnUiThread(() -> {
                    if (currentFragment != null) {
                        currentFragment.refreshEvents();
                    }
                });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The main menu's holidays item: a dialog lists the countries of the bundled holidays; OK
     * imports the chosen ones' holidays into the holidays calendar (a country no longer chosen
     * takes its holidays out).
     */
    public final void manageHolidays() {
        unnamed.MultiRoleWrapper holidays = new unnamed.MultiRoleWrapper(this, (byte) 0);
        org.fossify.calendar.models.HolidayMetadata metadata = holidays.loadHolidayMetadata();
        unnamed.DialogManageHolidaysBinding binding = (unnamed.DialogManageHolidaysBinding) new unnamed.DialogBindingFactory(this, (byte) 9).invoke();
        java.util.Set<String> stored = ConfigProvider.getConfig(this).getHolidayPaths();
        ArrayList<android.widget.CheckBox> boxes = new ArrayList<>();
        for (org.fossify.calendar.models.HolidayInfo country : metadata.getCountries()) {
            android.widget.CheckBox box = new android.widget.CheckBox(this);
            box.setText(country.country);
            box.setTag(country.getPaths());
            box.setChecked(!country.getPaths().isEmpty() && stored.containsAll(country.getPaths()));
            binding.holidayCountries.addView(box);
            boxes.add(box);
        }
        unnamed.DialogBuilder builder = unnamed.ActivityHelpersKt.createDialogBuilder(this)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    java.util.LinkedHashSet<String> chosen = new java.util.LinkedHashSet<>();
                    for (android.widget.CheckBox box : boxes) {
                        if (box.isChecked()) chosen.addAll((java.util.List<String>) box.getTag());
                    }
                    unnamed.Notifier.post(() -> {
                        Long calendarId = unnamed.ContextExtensions.getHolidayCalendarId(this);
                        if (calendarId != null && !chosen.containsAll(ConfigProvider.getConfig(this).getHolidayPaths())) {
                            ConfigProvider.getEventsHelper(this).deleteEvents(ConfigProvider.getEventsDao(this).getCalendarEventIds(calendarId), true, true);
                        }
                        unnamed.ImportResult result = holidays.importHolidays(chosen, new ArrayList());
                        runOnUiThread(() -> {
                            unnamed.CommonUtils.showToastFromResource(this, result == unnamed.ImportResult.IMPORT_FAIL ? R.string.importing_failed
                                    : result == unnamed.ImportResult.IMPORT_NOTHING_NEW ? R.string.no_new_items : R.string.importing_successful, Toast.LENGTH_SHORT);
                            updateQuickFilter();
                            loadEvents();
                        });
                        return kotlin.Unit.INSTANCE;
                    });
                })
                .setNegativeButton(R.string.cancel, null);
        unnamed.ActivityHelpersKt.showDialog(this, binding.getRoot(), builder, R.string.manage_holidays, null, false, null, 56);
    }

    /** The contacts permission's answer goes here (request code permissionId). */
    private ActivityCallback permissionCallback;

    /**
     * The main menu's birthdays and anniversaries items: callback (kind 4 birthdays, 6
     * anniversaries) gets whether the permission permissionId (5, reading the contacts) is granted,
     * asking the user first where it is not yet.
     */
    public final void addEvents(int permissionId, ActivityCallback callback) {
        if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true);
            return;
        }
        permissionCallback = callback;
        requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, permissionId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5 && permissionCallback != null) {
            ActivityCallback callback = permissionCallback;
            permissionCallback = null;
            callback.invoke(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * With the contacts permission, the reminders dialog (with its "add automatically" box) asks
     * the reminders of the contacts' birthdays (or anniversaries); OK adds them as yearly events.
     */
    public final void addContactEvents(boolean birthdays, boolean granted) {
        if (!granted) {
            unnamed.CommonUtils.showToastFromResource(this, R.string.no_contacts_permission, Toast.LENGTH_SHORT);
            return;
        }
        new unnamed.ReminderDialog(this, birthdays ? 1 : 2, getContactReminders(birthdays), reminders -> {
            StringBuilder stored = new StringBuilder();
            for (Object minutes : (java.util.List) reminders) {
                stored.append(stored.length() == 0 ? "" : ",").append(minutes);
            }
            ConfigProvider.getConfig(this).prefs.edit().putString(birthdays ? "birthday_reminders" : "anniversary_reminders", stored.toString()).apply();
            unnamed.Notifier.post(() -> {
                addContactEvents(birthdays, null);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The reminders (minutes) last chosen for the contacts' birthdays or anniversaries. */
    public final ArrayList<Integer> getContactReminders(boolean birthdays) {
        ArrayList<Integer> reminders = new ArrayList<>();
        for (String minutes : ConfigProvider.getConfig(this).prefs.getString(birthdays ? "birthday_reminders" : "anniversary_reminders", "").split(",")) {
            if (!minutes.isEmpty()) reminders.add(Integer.parseInt(minutes));
        }
        return reminders;
    }

    /**
     * Off the main thread: adds the birthdays (or anniversaries) of the shared library's local
     * contacts, then of the device's contacts, and hands onDone the count of dates found and of
     * events added; without onDone (the main menu's items) CalendarRangeListener ends in the
     * toast of MainActivityTask.
     */
    public final void addContactEvents(boolean birthdays, kotlin.jvm.functions.Function2 onDone) {
        kotlin.jvm.functions.Function1 withContacts = contacts -> {
            applyListSelection(birthdays, unnamed.ContactsLoader.getLocalContacts(this), 0, 0, onDone == null
                    ? new unnamed.CalendarRangeListener(this, (ArrayList) contacts, (byte) (birthdays ? 0 : 1))
                    : (kotlin.jvm.functions.Function2) (found, added) -> {
                        applyListSelection(birthdays, (ArrayList) contacts, (Integer) found, (Integer) added, onDone);
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        try {
            unnamed.ContactsLoader.load(new unnamed.ContactsCursorSource(this), "", withContacts);
        } catch (SecurityException e) {
            // the device's contacts refused: the error is shown, and only the local contacts are added
            new unnamed.TaggedContinuation(this, withContacts, e, (byte) 0).invoke(false);
        }
    }

    /**
     * Adds a yearly all-day event for each birthday (or anniversary) of the contacts to the
     * birthdays (anniversaries) calendar, made when missing; a date added before is not added
     * again, and a date without a year repeats from this year. onDone gets found and added
     * increased by this list's counts.
     */
    public final void applyListSelection(boolean birthdays, ArrayList contacts, int found, int added, kotlin.jvm.functions.Function2 onDone) {
        unnamed.EventsDao dao = ConfigProvider.getEventsDao(this);
        java.util.HashSet<String> known = new java.util.HashSet<>();
        for (Object event : (ArrayList) new unnamed.EventsByKindQuery(dao, (byte) (birthdays ? 2 : 0)).invoke(dao.database)) {
            known.add(((Event) event).importId);
        }
        int calendarType = birthdays ? 1 : 2;
        Long calendarId = (Long) new unnamed.EventTypeIdQuery(calendarType).invoke(dao.database);
        ArrayList<Integer> reminders = getContactReminders(birthdays);
        for (Object item : contacts) {
            unnamed.ContactEntry contact = (unnamed.ContactEntry) item;
            for (Object date : contact.events) {
                kotlin.Pair<String, Integer> contactDate = (kotlin.Pair<String, Integer>) date;
                // ContactsContract's event types: 3 a birthday, 1 an anniversary
                if (contactDate.getSecond() != (birthdays ? 3 : 1)) continue;
                org.joda.time.LocalDate day = unnamed.ContactsLoader.parseDate(contactDate.getFirst());
                if (day == null) continue;
                found++;
                String importId = contact.source + "-" + contact.id + "-" + contactDate.getFirst();
                if (!known.add(importId)) continue;
                if (calendarId == null) {
                    calendarId = unnamed.CalendarTypeCreator.create(new unnamed.CalendarTypeCreator(this), getString(birthdays ? R.string.birthdays : R.string.anniversaries),
                            birthdays ? R.color.default_birthdays_color : R.color.default_anniversaries_color, calendarType);
                }
                long start = day.toDateTimeAtStartOfDay().getMillis() / 1000L;
                ConfigProvider.getEventsHelper(this).insertEvent(new Event(null, start, start + unnamed.EventSaver.DAY - 1, unnamed.ContactsLoader.getName(contact), "", "",
                        reminders.size() > 0 ? reminders.get(0) : -1, reminders.size() > 1 ? reminders.get(1) : -1, reminders.size() > 2 ? reminders.get(2) : -1,
                        0, 0, 0, unnamed.EventSaver.YEAR, unnamed.EventSaver.REPEAT_SAME_DAY, 0L, new ArrayList(), new ArrayList(), importId,
                        org.joda.time.DateTimeZone.getDefault().getID(), 1, calendarId, 0L, System.currentTimeMillis(),
                        birthdays ? "contact-birthday" : "contact-anniversary", 0, 0, 0, 0, 1), false, false);
                added++;
            }
        }
        onDone.invoke(found, added);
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
        shownViewSettings = viewSettings();
        String code = dayCode != null ? dayCode : DayCodes.getTodayCode();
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
        // A day opened from the month is dropped: back then acts as in the view shown now.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragments_holder, fragment).addToBackStack(null).commit();
    }
}
