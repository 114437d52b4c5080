package org.fossify.calendar;

import static org.junit.Assert.*;

import org.fossify.calendar.activities.MainActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.MonthDayFragment;

/** The month grid's spans and settings, and the monthly+daily view's print and refresh. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthSpansTest {
    static String waitListed(MainActivity activity, String titles) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 100 && !(shown = MainActivityTest.listedTitles(MainActivityTest.resumedDayPage(activity))).equals(titles); i++) {
            Thread.sleep(50);
        }
        return shown;
    }

    @Test
    public void printAndRefreshActOnTheMonthlyDailyPage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 7).commit();
        MainActivityTest.storeEvent("Dentist", new DateTime().withDayOfMonth(10).withTimeAtStartOfDay().plusHours(9));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Dentist;", waitListed(activity, "Dentist;"));
        ShadowLog.clear();
        Start.runStep(activity, "menu:print");
        // the host has no print service; the framework logs the print request it got
        assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());
        Start.runStep(activity, "menu:filter");
        Start.runStep(activity, "click:Regular event");
        Start.runStep(activity, "click:OK");
        assertEquals("", waitListed(activity, ""));
    }
}
