/*
 * Robolectric test of the year view: with the stored view set to 2, MainActivity opens a
 * YearPickerFragment whose pager shows one YearPageFragment per year. page() settles and returns
 * the shown page, and the test checks the event markers, jumps five years through the go-to-date
 * dialog, then clicks a month to reach the month view.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.activities.MainActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MonthPagerFragment;
import unnamed.YearPageFragment;
import unnamed.YearPagerAdapter;
import unnamed.YearPickerFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YearViewTest {
    static YearPageFragment page(MainActivity activity) throws InterruptedException {
        Start.settle();
        YearPickerFragment holder = (YearPickerFragment) activity.currentFragment;
        // The page on screen is the adapter's fragment at the pager's current index; settling
        // first lets the pager finish its change.
        return ((YearPagerAdapter) holder.viewPager.getAdapter()).fragments.get(holder.viewPager.getCurrentItem());
    }

    @Test
    public void yearViewMarksEventDaysAndOpensAMonth() throws Exception {
        // The cast in page() relies on this value making MainActivity open on the year picker.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 2).commit();
        int year = new DateTime().getYear();
        MainActivityTest.storeEvent("Dentist", new DateTime(year, 3, 14, 10, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        YearPageFragment page = page(activity);
        assertEquals(year, page.year);
        // Months are 0-based, so months[2] is March, and its colours are keyed by day of month:
        // one entry, for the 14th; April, months[3], has none.
        assertEquals(MainActivityTest.EVENT_COLOR, page.binding.months[2].eventColors.get(14));
        assertEquals(1, page.binding.months[2].eventColors.size());
        assertEquals(0, page.binding.months[3].eventColors.size());

        YearPickerFragment holder = (YearPickerFragment) activity.currentFragment;
        holder.showGoToDateDialog();
        // The dialog is shown only once the main looper runs, so getLatestDialog needs this idle
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year + 5, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(year + 5, page(activity).year);

        // months[6] is July; clicking it opens that month with its first day selected, so the day
        // code is the year followed by 0701.
        page(activity).binding.months[6].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentFragment instanceof MonthPagerFragment);
        assertEquals((year + 5) + "0701", ((MonthPagerFragment) activity.currentFragment).selectedDayCode);
    }
}
