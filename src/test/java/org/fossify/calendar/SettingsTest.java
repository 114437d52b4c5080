/*
 * Drives the settings screen the way a user does. Each test opens it through the main menu, runs
 * the same step strings that Start accepts (click a shown text, type into a field by id name,
 * back), and then checks both the row's shown value and what the app config stores. Opening
 * settings pauses and stops the main activity and keeps its controller, so one test can bring the
 * main screen back and check that a changed setting reaches the month grid. The export test feeds
 * the file it wrote back through the import picker's result.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.views.MonthView;
import org.fossify.calendar.views.MonthViewWrapper;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigProvider;
import unnamed.DayPagerFragment;

/** The settings screen, opened from the main menu as a user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Set by openSettings and null until then; the first-day test uses it to restart, start and
     * resume the same main activity after settings closes.
     */
    ActivityController<MainActivity> mainController;

    /** The settings screen that the main menu's Settings starts. */
    SettingsActivity openSettings() throws Exception {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        Start.runStep(main, "menu:settings");
        // The menu step only records the started intent and builds nothing, so the main screen is
        // paused and stopped here before settings is built, in the order the system uses when a
        // new screen covers it.
        mainController.pause().stop();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // Settings is built from the recorded intent, so it receives whatever the menu action put
        // into that intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // settle sleeps 50 ms and idles the main looper forty times, about two seconds, so
        // background loads finish before the screen is read.
        Start.settle();
        return settings;
    }

    @Test
    public void startWeekOnMondayStartsTheMonthGridOnMonday() throws Exception {
        SettingsActivity settings = openSettings();
        // The first click opens the row's choice dialog and the second picks Monday from it, after
        // which the row's value label shows the pick.
        Start.runStep(settings, "click:Start week on");
        Start.runStep(settings, "click:Monday");
        assertEquals("Monday", settings.getBinding().text14.getText().toString());

        // Back on the main screen, the month grid is built again.
        Start.runStep(settings, "back");
        MainActivity main = mainController.restart().start().resume().get();
        Start.settle();
        MonthViewWrapper wrapper = MainActivityTest.currentPage(main).binding.monthViewWrapper;
        // An exact 1080 by 1600 measure and layout gives the month view a size, which
        // getDayIndexAt needs before it can map a point to a cell.
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1600);
        MonthView monthView = (MonthView) wrapper.getChildAt(0);
        // Half of one seventh of the width: 1080 / 14 ≈ 77.1, the middle of the leftmost of seven
        // equal columns.
        float x = 1080 / 14f;
        // y is then raised one pixel at a time until the point lands in cell 0, the grid's first
        // day, which gives that cell's top edge.
        float y = 0;
        while (monthView.getDayIndexAt(x, y) != 0) y++;
        // A tap 20 px inside that edge, with down and up 50 ms apart, is sent to the wrapper so
        // that its own touch handling sees the gesture.
        long down = SystemClock.uptimeMillis();
        wrapper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y + 20, 0));
        wrapper.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y + 20, 0));
        Start.settle();
        // The grid's first cell is a Monday.
        assertTrue(main.currentFragment instanceof DayPagerFragment);
        // The day pager's title is a day code, parsed with the YYYYMMdd pattern (in Joda, YYYY is
        // the year of era) and then checked for a Monday.
        String dayCode = main.currentFragment.getTitle();
        assertEquals(DateTimeConstants.MONDAY, DateTimeFormat.forPattern("YYYYMMdd").parseLocalDate(dayCode).getDayOfWeek());
    }

    @Test
    public void switchRowTogglesAndStores() throws Exception {
        SettingsActivity settings = openSettings();
        // Clicking the label climbs to its first clickable parent, the row, and that click flips
        // the switch.
        Start.runStep(settings, "click:Show week numbers");
        assertTrue(settings.getBinding().switch21.isChecked());
        // With default false this read passes only if true is stored; the later read uses default
        // true, so it passes only if false is stored.
        assertTrue(ConfigProvider.getConfig(settings).prefs.getBoolean("week_numbers", false));
        Start.runStep(settings, "click:Show week numbers");
        assertFalse(ConfigProvider.getConfig(settings).prefs.getBoolean("week_numbers", true));
    }

    @Test
    public void radioChoiceStoresTheChosenValue() throws Exception {
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Audio stream used by reminders");
        // The dialog option is stored as the number 2, and the row's label shows the option's
        // text.
        Start.runStep(settings, "click:Ring stream");
        assertEquals(2, ConfigProvider.getConfig(settings).getReminderAudioStream());
        assertEquals("Ring stream", settings.getBinding().text11.getText().toString());
    }

    @Test
    public void reminderPickerStoresMinutes() throws Exception {
        SettingsActivity settings = openSettings();
        // The default reminders are shown once new events stop taking the last event's.
        Start.runStep(settings, "click:Use the last event's reminders");
        Start.runStep(settings, "click:Default reminder 1");
        // The chosen entry is stored as minutes, 30 for this one, and the row shows the entry's
        // text.
        Start.runStep(settings, "click:30 minutes before");
        assertEquals(30, ConfigProvider.getConfig(settings).getDefaultReminder1());
        assertEquals("30 minutes before", settings.getBinding().text3.getText().toString());
    }

    @Test
    public void numberPickerStoresTheSnoozeTime() throws Exception {
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Snooze time");
        // The field is found by its id name in the topmost window, the dialog; OK then stores the
        // number, and the row shows it with its unit.
        Start.runStep(settings, "type:dialog_minutes_value=25");
        Start.runStep(settings, "click:OK");
        assertEquals(25, ConfigProvider.getConfig(settings).getSnoozeTime());
        assertEquals("25 minutes", settings.getBinding().text13.getText().toString());
    }

    @Test
    public void settingsExportAndImportRoundTrip() throws Exception {
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Show week numbers");
        Start.runStep(settings, "click:Export settings");
        // The export dialog shows the folder it will write to, and the test reads it here so that
        // it can find the file afterwards.
        String folder = ((android.widget.TextView) Start.topWindow().findViewById(R.id.export_settings_path)).getText().toString();
        // The typed name has no extension; the test expects the export to add .txt to it.
        Start.runStep(settings, "type:export_settings_filename=my settings");
        Start.runStep(settings, "click:OK");
        File file = new File(folder, "my settings.txt");
        // The export holds one key=value line per setting, so the switched-on preference shows up
        // as its own line.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("week_numbers=true\n"));

        // The switch is turned off so that the import has a value to restore.
        Start.runStep(settings, "click:Show week numbers");
        assertFalse(settings.getBinding().switch21.isChecked());
        Start.runStep(settings, "click:Import settings");
        // Import asks for a document with ACTION_OPEN_DOCUMENT, and answering that request with
        // RESULT_OK and the exported file's uri is the user's pick.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Start.settle();
        // After settle, the imported true is stored again and the switch shows it.
        assertTrue(ConfigProvider.getConfig(settings).prefs.getBoolean("week_numbers", false));
        assertTrue(settings.getBinding().switch21.isChecked());
    }

    @Test
    public void invalidExportFileNameIsRefused() throws Exception {
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Export settings");
        String folder = ((android.widget.TextView) Start.topWindow().findViewById(R.id.export_settings_path)).getText().toString();
        // A colon in the name is refused with a toast, and no file is written.
        Start.runStep(settings, "type:export_settings_filename=bad:name");
        Start.runStep(settings, "click:OK");
        assertEquals("The file name contains invalid characters", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(folder, "bad:name.txt").exists());
        // The dialog stays open for another name.
        assertNotNull(Start.topWindow().findViewById(R.id.export_settings_filename));
    }
}
