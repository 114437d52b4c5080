/*
 * Tests two user flows. The first goes from the main screen through settings into colour
 * customization, picks a primary colour on the hue line, saves, returns, and checks the main
 * toolbar's background. The second opens About and checks the intent fired by the rate link. The
 * main activity is paused and stopped before settings is followed, and restarted afterwards,
 * matching a real round trip away and back.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.commons.views.LineColorPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Customize colours reaches the main screen; About's rate link names the app. */
@RunWith(RobolectricTestRunner.class)
public class ColorsAboutTest {
    @Test
    public void theChosenPrimaryColourShowsOnTheMainScreenAfterTheReturn() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Start.runStep(main, "menu:settings");
        // Settings is opened on top, so the main screen is moved to stopped before the next
        // activity is followed. Its restart at the end then goes through the return path.
        controller.pause().stop();
        Activity settings = Start.follow(main);
        Start.runStep(settings, "click:Customize colors");
        Activity customization = Start.follow(settings);
        Start.runStep(customization, "click:Primary color");
        LineColorPicker hues = Start.findView(Start.topWindow(), LineColorPicker.class);
        // The hue line starts on the hue nearest the current colour (#1976D2, 207°).
        assertEquals(Color.HSVToColor(new float[]{210f, 0.8f, 0.7f}), hues.getCurrentColor());
        // Picking index 4 on the hue line must produce the HSV colour (120°, 0.8, 0.4) that the
        // toolbar is checked for at the end.
        hues.select(4);
        Start.runStep(customization, "click:OK");
        Start.runStep(customization, "click:Save");
        controller.restart().start().resume();
        Start.settle();
        assertEquals(Color.HSVToColor(new float[]{120f, 0.8f, 0.4f}), ((ColorDrawable) main.findViewById(R.id.main_toolbar).getBackground()).getColor());
    }

    @Test
    public void rateUsOpensTheAppsStorePage() throws Exception {
        Activity about = SharedScreensTest.openAbout();
        Start.runStep(about, "click:Rate us");
        // getNextStartedActivity returns the intent the click launched, and its data string must
        // be the store URI with this app's id.
        assertEquals("market://details?id=org.fossify.calendar", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
