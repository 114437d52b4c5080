/*
 * Robolectric tests that drive the main screen through scripted steps to import a country's
 * holidays and the contacts' birthdays, then read the titles a month page lists. start stores a
 * view preference and builds the activity. shownIn moves the pager to a month and polls the
 * matching resumed fragment until the expected titles appear. addBirthdays runs the menu item and
 * confirms its dialog. The shared state is the app's preferences, the event database and the fake
 * contacts from Start.Contacts, so a test fills the contacts before it calls start.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.Event;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.MonthDayFragment;

/** Holidays of a country, and the contacts' birthdays, from the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HolidaysContactsTest {
    /** The main screen in the monthly and daily view. */
    static MainActivity start() throws InterruptedException {
        // The preference is committed synchronously before the activity is built, so it is already
        // stored when setup runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 7).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets pending background work finish before the activity is handed to the test.
        Start.settle();
        return activity;
    }

    /** The titles the monthly and daily view lists for the month of day, once they are expected (or after a while). */
    static String shownIn(MainActivity activity, LocalDate day, String expected) throws InterruptedException {
        activity.updateViewPager(day.toString("yyyyMMdd"));
        String shown = "";
        // Polls at most ten times and stops once the titles match; on a timeout the last read,
        // possibly "", is returned so the caller's assertEquals shows the difference.
        for (int i = 0; i < 10 && !shown.equals(expected); i++) {
            Start.settle();
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The pager keeps several fragments attached, so only a resumed one whose dayCode
                // starts with the month's yyyyMM prefix is read; neighbouring months are skipped,
                // and if several match the last one wins.
                if (fragment instanceof MonthDayFragment && fragment.isResumed() && ((MonthDayFragment) fragment).dayCode.startsWith(day.toString("yyyyMM"))) {
                    // listedTitles gives the titles each followed by ";", which is the form the
                    // tests expect.
                    shown = MainActivityTest.listedTitles((MonthDayFragment) fragment);
                }
            }
        }
        return shown;
    }

    /** The main menu's birthdays item, OK in its reminders dialog. */
    static void addBirthdays(MainActivity activity) throws InterruptedException {
        // Menu items are addressed by their id-style names, and dialog buttons by their visible
        // text.
        Start.runStep(activity, "menu:add_birthdays");
        Start.runStep(activity, "click:OK");
        Start.settle();
    }

    @Test
    public void aCountrysHolidaysShowOnTheirDates() throws InterruptedException {
        MainActivity activity = start();
        Start.runStep(activity, "menu:manage_holidays");
        Start.runStep(activity, "click:Germany");
        Start.runStep(activity, "click:OK");
        Start.settle();
        assertEquals("Events imported successfully", ShadowToast.getTextOfLatestToast());
        // Any day of the month works here, because shownIn matches only the month prefix of the
        // day code.
        assertEquals("German Unity Day;", shownIn(activity, new LocalDate().withMonthOfYear(10).withDayOfMonth(1), "German Unity Day;"));
        // Next year's January shows that the imported holidays reach beyond the current year.
        assertEquals("New Year's Day;", shownIn(activity, new LocalDate().plusYears(1).withMonthOfYear(1).withDayOfMonth(1), "New Year's Day;"));
    }

    @Test
    public void birthdaysOfTwoContactsShowOnTheirDaysOnce() throws InterruptedException {
        // Contacts are given as name:date pairs separated by commas, and they are filled before
        // start so the app reads them.
        Start.Contacts.fill("Ann Lee:1990-05-14,Bob Roe:1985-05-20");
        MainActivity activity = start();
        addBirthdays(activity);
        assertEquals("Birthdays added: 2", ShadowToast.getTextOfLatestToast());
        LocalDate may = new LocalDate().withMonthOfYear(5).withDayOfMonth(1);
        assertEquals("Ann Lee;Bob Roe;", shownIn(activity, may, "Ann Lee;Bob Roe;"));

        // A second run over the same contacts adds nothing, and a year later each name is still
        // listed once, so the birthdays repeat instead of being doubled.
        addBirthdays(activity);
        assertEquals("No new birthdays have been found", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee;Bob Roe;", shownIn(activity, may.plusYears(1), "Ann Lee;Bob Roe;"));
    }

    @Test
    public void addAutomaticallyAddsANewContactsBirthdayAtTheNextStart() throws InterruptedException {
        Start.Contacts.fill("Ann Lee:1990-05-14");
        MainActivity activity = start();
        Start.runStep(activity, "menu:add_birthdays");
        Start.runStep(activity, "click:Add new birthdays automatically");
        Start.runStep(activity, "click:OK");
        // The second contact appears only after the option is ticked, so its birthday can come
        // only from the automatic add at the next start.
        Start.Contacts.fill("Ann Lee:1990-05-14,Bob Roe:1985-05-20");
        // This is built directly rather than through start, so the preference is not rewritten;
        // shownIn's polling waits out the loading.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ann Lee;Bob Roe;", shownIn(next, new LocalDate().withMonthOfYear(5).withDayOfMonth(1), "Ann Lee;Bob Roe;"));
    }

    @Test
    public void aContactWithoutABirthdayAddsNothing() throws InterruptedException {
        // The second contact has an email and an anniversary but no birthday, so only one event is
        // added.
        Start.Contacts.fill("Ann Lee:1990-05-14,Carl Poe:carl@example.com:anniversary=2015-05-20");
        MainActivity activity = start();
        addBirthdays(activity);
        assertEquals("Birthdays added: 1", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee;", shownIn(activity, new LocalDate().withMonthOfYear(5).withDayOfMonth(1), "Ann Lee;"));
    }

    @Test
    public void aBirthdayWithoutAYearRepeatsFromThisYear() throws InterruptedException {
        // A month-day value with no year part.
        Start.Contacts.fill("Dana Fry:--07-04");
        MainActivity activity = start();
        addBirthdays(activity);
        assertEquals("Birthdays added: 1", ShadowToast.getTextOfLatestToast());
        unnamed.EventsDao dao = unnamed.ConfigProvider.getEventsDao(activity);
        // The test expects the birthday to be the first stored event of the kind this query takes.
        Event birthday = (Event) ((java.util.List) new unnamed.EventsByKindQuery(dao, (byte) 2).invoke(dao.database)).get(0);
        // startTS holds seconds, so it is multiplied by 1000 to get milliseconds; the stored start
        // falls on this year's day.
        assertEquals(new LocalDate().withMonthOfYear(7).withDayOfMonth(4), new LocalDate(birthday.startTS * 1000L));
        LocalDate july = new LocalDate().withMonthOfYear(7).withDayOfMonth(1);
        assertEquals("Dana Fry;", shownIn(activity, july, "Dana Fry;"));
        // The name still shows three years on, so a birthday without a year repeats.
        assertEquals("Dana Fry;", shownIn(activity, july.plusYears(3), "Dana Fry;"));
    }
}
