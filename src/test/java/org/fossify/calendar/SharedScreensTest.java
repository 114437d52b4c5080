/*
 * Exercises screens that come from the shared commons library inside this app: About with its FAQ
 * list, the e-mail and rating actions, colour customization, the custom font applied at inflation,
 * and the flags that a prompt dialog sets. Two helpers walk a window's view tree and find a text
 * view by its exact text, and the About checks rely on them. Most tests reach their screen through
 * the main menu with Start's step strings. They then read stored values back through
 * ConfigProvider or AppPreferences.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.LineColorPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import unnamed.AppPreferences;
import unnamed.ConfigProvider;
import unnamed.DispatchLambda;
import unnamed.PromptFlagAction;

/** The shared library's screens: About with its FAQ, the colours, the app-wide font, the prompt flags. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    /**
     * FAQ titles that About shows as their plain string; faq_2 is checked apart because its title
     * is joined to an extra part.
     */
    static final int[] FAQ_TITLES = {R.string.faq_5_title, R.string.faq_3_title, R.string.faq_6_title, R.string.faq_1_title,
            R.string.faq_1_title_commons, R.string.faq_4_title_commons, R.string.faq_4_title};

    /**
     * Collects every TextView under view into the given list, depth first with each parent before
     * its children, and returns that list. Buttons count because they are TextViews, and
     * visibility is not checked.
     */
    static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /**
     * Returns the first TextView in the activity's own decor view whose text equals the given text
     * exactly, else null. A longer text that only contains it does not match, and dialog windows
     * are not searched.
     */
    static TextView shown(Activity activity, String text) {
        for (TextView view : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    /**
     * Builds a fresh main activity and asks its menu for About; Start.follow then builds the
     * activity named by the started intent, settles and returns it.
     */
    static AboutActivity openAbout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(main, "menu:about");
        return (AboutActivity) Start.follow(main);
    }

    @Test
    public void aboutShowsNameVersionAndTheFaq() throws Exception {
        AboutActivity about = openAbout();
        assertNotNull(shown(about, about.getString(R.string.app_name)));
        assertNotNull(shown(about, "Version 1.12.2"));
        // This FAQ title is shown as its title and its extra part joined by one space.
        assertNotNull(shown(about, about.getString(R.string.faq_2_title) + " " + about.getString(R.string.faq_2_title_extra)));
        for (int title : FAQ_TITLES) {
            TextView view = shown(about, about.getString(title));
            assertNotNull(about.getString(title), view);
        }
        // Each title is followed by its text; the Google Play entries are not offered in this build.
        TextView first = shown(about, about.getString(R.string.faq_5_title));
        // A title and its text share a parent, with the text placed right after the title.
        ViewGroup list = (ViewGroup) first.getParent();
        assertEquals(about.getString(R.string.faq_5_text), ((TextView) list.getChildAt(list.indexOfChild(first) + 1)).getText().toString());
        assertNull(shown(about, about.getString(R.string.faq_2_title_commons)));
    }

    @Test
    public void emailAsksToReadTheFaqFirstAndRateOpensTheStore() throws Exception {
        AboutActivity about = openAbout();
        // E-mail first offers the FAQ and Skip goes on, so the started intent is a chooser whose
        // EXTRA_INTENT is the ACTION_SENDTO mail intent.
        Start.runStep(about, "click:Send an e-mail");
        Start.runStep(about, "click:Skip");
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Rate us starts an intent whose data is a store details uri for the app.
        Start.runStep(about, "click:Rate us");
        assertTrue(shadowOf(about).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
    }

    @Test
    public void aChosenPrimaryColourIsStoredAndUsed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(main, "menu:settings");
        Activity settings = Start.follow(main);
        Start.runStep(settings, "click:Customize colors");
        CustomizationActivity customization = (CustomizationActivity) Start.follow(settings);
        Start.runStep(customization, "click:Primary color");
        // The first line picks a hue; the second then offers its shades, and the first shade is chosen.
        LineColorPicker hues = Start.findView(Start.topWindow(), LineColorPicker.class);
        // Index 4 on the hue line; with its first shade, the stored colour must equal HSVToColor
        // of 120, 0.8 and 0.4.
        hues.select(4);
        Start.runStep(customization, "click:OK");
        // Save writes the customization, and the config read below checks the result.
        Start.runStep(customization, "click:Save");
        int expected = android.graphics.Color.HSVToColor(new float[]{120f, 0.8f, 0.4f});
        assertEquals(expected, ConfigProvider.getConfig(main).getPrimaryColor());
        // The FAQ titles are drawn in the primary colour.
        AboutActivity about = openAbout();
        assertEquals(expected, shown(about, about.getString(R.string.faq_5_title)).getCurrentTextColor());
    }

    @Test
    public void aThemePresetSetsAllThreeColours() throws Exception {
        CustomizationActivity customization = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        // The theme row's label names the current theme; clicking it lists the presets, and once
        // Dark is picked the label reads Theme: Dark.
        Start.runStep(customization, "click:Theme: Light");
        Start.runStep(customization, "click:Dark");
        assertNotNull(shown(customization, "Theme: Dark"));
        Start.runStep(customization, "click:Save");
        // A new AppPreferences reads what Save stored, and the text and background colours are
        // compared as ARGB ints.
        AppPreferences config = new AppPreferences(customization);
        assertEquals(0xFFEEEEEE, config.getTextColor());
        assertEquals(0xFF212121, config.getBackgroundColor());
    }

    @Test
    public void theConfiguredFontAppliesToInflatedTextViews() throws Exception {
        // The font name is stored through the application's preferences before the activity is
        // built, so inflation through that activity can apply it.
        new AppPreferences(RuntimeEnvironment.getApplication()).setCustomFontFileName("DejaVuSansMono-Oblique.ttf");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A platform layout is inflated through the activity's inflater; the expected family name
        // is the file under the fonts/ folder.
        TextView label = (TextView) LayoutInflater.from(settings).inflate(android.R.layout.simple_list_item_1, null);
        Typeface font = label.getTypeface();
        ShadowLegacyTypeface shadow = Shadow.extract(font);
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", shadow.getFontDescription().getFamilyName());
    }

    @Test
    public void noFontNamedKeepsTheViewsOwn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView label = (TextView) LayoutInflater.from(settings).inflate(android.R.layout.simple_list_item_1, null);
        // A view without a typeface of its own reports null, so Typeface.DEFAULT is used for the
        // shadow lookup; either way the family must not be the configured font file.
        assertNotEquals("fonts/DejaVuSansMono-Oblique.ttf", ((ShadowLegacyTypeface) Shadow.extract(label.getTypeface() == null ? Typeface.DEFAULT : label.getTypeface())).getFontDescription().getFamilyName());
    }

    @Test
    public void promptFlagsAreSetOnlyWhileTheirDialogShows() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPreferences config = new AppPreferences(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("rate").create();
        // Invoked while the dialog is not showing, the action leaves the rate flag unset.
        new DispatchLambda(new PromptFlagAction(config, (byte) 0), (byte) 21).invoke(dialog);
        assertFalse(config.prefs.getBoolean("was_rate_prompt_shown", false));
        dialog.show();
        // Once the dialog shows, invoking the two actions sets both the rate flag and the donation
        // flag.
        new DispatchLambda(new PromptFlagAction(config, (byte) 0), (byte) 21).invoke(dialog);
        new DispatchLambda(new PromptFlagAction(config, (byte) 1), (byte) 21).invoke(dialog);
        assertTrue(config.prefs.getBoolean("was_rate_prompt_shown", false));
        assertTrue(config.prefs.getBoolean("was_donation_prompt_shown", false));
    }
}
