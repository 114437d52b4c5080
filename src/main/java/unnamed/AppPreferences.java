/*
 * Holds the app's settings in the private SharedPreferences file "Prefs" of the given context.
 * Getters read one key each and, when it is absent, fall back to a color or integer resource, a
 * system setting or a fixed value. Setters write one key each, either through edit().apply() or
 * through PrefsWriter. The constructor also builds seven PreferenceFlow objects through
 * createDelegate, one per PrefProperty, and keeps three of them in fields. No value is cached, so
 * each getter reads prefs on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import org.fossify.calendar.R;

public class AppPreferences {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * These three are the flows createDelegate builds for the matching properties; the flows for
     * useEnglish, wasUseEnglishToggled, colorPickerRecentColors and useBinaryStorageUnits are
     * built in the constructor but not kept.
     */
    public final PreferenceFlow blockUnknownNumbers;
    public final PreferenceFlow blockHiddenNumbers;
    public final PreferenceFlow showCheckmarksOnSwitches;

    public AppPreferences(Context context) {
        this.context = context;
        // This must be assigned before any createDelegate call, because createDelegate reads prefs
        // from the instance passed in; with it still null, prefs.getClass() there would throw
        // NullPointerException.
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "useEnglish", "getUseEnglish()Z", 0, (byte) 5));
        createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "wasUseEnglishToggled", "getWasUseEnglishToggled()Z", 0, (byte) 6));
        this.blockUnknownNumbers = createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "blockUnknownNumbers", "getBlockUnknownNumbers()Z", 0, (byte) 2));
        this.blockHiddenNumbers = createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "blockHiddenNumbers", "getBlockHiddenNumbers()Z", 0, (byte) 1));
        createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "colorPickerRecentColors", "getColorPickerRecentColors()Ljava/util/LinkedList;", 0, (byte) 0));
        this.showCheckmarksOnSwitches = createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "showCheckmarksOnSwitches", "getShowCheckmarksOnSwitches()Z", 0, (byte) 3));
        createDelegate(this,
                new PrefProperty(this, AppPreferences.class, "useBinaryStorageUnits", "getUseBinaryStorageUnits()Z", 0, (byte) 4));
    }

    /**
     * Chains a PropertyReader over the property, a LoadDataAction over that reader and prefs, and
     * a ChannelFlowSource over that action with -2, OverflowPolicy.SUSPEND and
     * ErrorLogger.DEFAULT, then wraps the source in a PreferenceFlow. Only preferences.prefs is
     * read from the instance.
     */
    public static PreferenceFlow createDelegate(AppPreferences preferences, PrefProperty property) {
        SharedPreferences prefs = preferences.prefs;
        PropertyReader getter = new PropertyReader(property, (byte) 6);
        // getClass throws NullPointerException when prefs is null, so a null prefs fails here,
        // before any action is built.
        prefs.getClass();
        LoadDataAction loadAction = new LoadDataAction(getter, prefs, null, (byte) 17);
        OverflowPolicy policy = OverflowPolicy.SUSPEND;
        ErrorLogger errorLogger = ErrorLogger.DEFAULT;
        ChannelFlowSource flow = new ChannelFlowSource(loadAction, errorLogger, -2, policy);
        return new PreferenceFlow(flow, (byte) 0);
    }

    public final void setOtgTreeUri(String str) {
        prefs.edit().putString("otg_tree_uri_2", str).apply();
    }

    public final void setTreeUri(String str) {
        prefs.edit().putString("tree_uri_2", str).apply();
    }

    public final void setPrimaryColor(int value) {
        PrefsWriter.putInt(this.prefs, "primary_color_2", value);
    }

    public final void setTextColor(int value) {
        PrefsWriter.putInt(this.prefs, "text_color", value);
    }

    public final void setAlarmWarningShown() {
        PrefsWriter.putBoolean(this.prefs, "was_alarm_warning_shown", true);
    }

    public final void setWidgetBgColor(int value) {
        PrefsWriter.putInt(this.prefs, "widget_bg_color", value);
    }

    public final void setWidgetTextColor(int value) {
        PrefsWriter.putInt(this.prefs, "widget_text_color", value);
    }

    public final int getAccentColor() {
        return prefs.getInt("accent_color", context.getColor(R.color.default_accent_color));
    }

    public final int getAppIconColor() {
        return prefs.getInt("app_icon_color", context.getColor(R.color.default_app_icon_color));
    }

    public final String getAppId() {
        String appId = prefs.getString("app_id", "");
        return appId;
    }

    public final int getAppRunCount() {
        return prefs.getInt("app_run_count", 0);
    }

    public final int getBackgroundColor() {
        return prefs.getInt("background_color", context.getColor(R.color.default_background_color));
    }

    /**
     * Returns the recent colors stored under "color_picker_recent_colors" as a comma-separated
     * list of ints. When that key is absent, it returns the five md_*_700 colors in red, blue,
     * green, yellow, orange order. For example "-65536,-16776961" gives a list of those two ints.
     * The result is always a new LinkedList, so changes to it never reach prefs.
     */
    public final LinkedList getColorPickerRecentColors2() {
        Collection defaultColors = ListFactory.fromArray(new Integer[]{
                context.getColor(R.color.md_red_700),
                context.getColor(R.color.md_blue_700),
                context.getColor(R.color.md_green_700),
                context.getColor(R.color.md_yellow_700),
                context.getColor(R.color.md_orange_700)});
        String backgroundColors = prefs.getString("color_picker_recent_colors", null);
        Collection list;
        if (backgroundColors != null) {
            Iterable colorStrings = StringSplitterKt.split(backgroundColors, new String[]{","});
            Collection colors = new ArrayList(CollectionUtils.sizeOrDefault(colorStrings, 10));
            Iterator it = colorStrings.iterator();
            while (it.hasNext()) {
                // Integer.parseInt throws NumberFormatException for any piece that is not a plain
                // int, so one bad entry fails the whole read.
                colors.add(Integer.parseInt((String) it.next()));
            }
            list = colors;
        } else {
            list = defaultColors;
        }
        return new LinkedList(list);
    }

    public final int getFirstDayOfWeek2() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        int earliestDayOfWeek = cal.getFirstDayOfWeek();
        ArrayList weekDays = Notifier.WEEK_DAYS;
        if (1 <= earliestDayOfWeek && earliestDayOfWeek < 8) {
            // Java counts days from Sunday = 1, the stored value from Monday = 1
            int javaDate = (earliestDayOfWeek + 5) % 7 + 1;
            return prefs.getInt("first_day_of_week", javaDate);
        }
        // A value outside 1 to 7 is passed to ArgumentErrors.throwWith with the prefixed message;
        // the 0 below is reached only if that call returns.
        ArgumentErrors.throwWith(PrefsWriter.prefixed(earliestDayOfWeek, "Invalid Java day of week: "));
        return 0;
    }

    public final int getFontSize() {
        int defaultFontSize = context.getResources().getInteger(R.integer.default_font_size);
        return prefs.getInt("font_size", defaultFontSize);
    }

    public final String getOtgPartition() {
        String otgPartition = prefs.getString("otg_partition_2", "");
        return otgPartition;
    }

    public final String getOtgRealPath() {
        String otgRealPath = prefs.getString("otg_real_path_2", "");
        return otgRealPath;
    }

    public final String getOtgTreeUri() {
        String otgTreeUri = prefs.getString("otg_tree_uri_2", "");
        return otgTreeUri;
    }

    public final int getPrimaryColor() {
        return prefs.getInt("primary_color_2", context.getColor(R.color.default_primary_color));
    }

    public final String getSdCardPath() {
        SharedPreferences prefs = this.prefs;
        // contains is checked first so that DocumentUtils.getDefaultSdCardPath runs only while no
        // path is stored; once the key exists, its stored value is returned and the "" default
        // goes unused.
        String sdCardDefault = prefs.contains("sd_card_path_2") ? "" : DocumentUtils.getDefaultSdCardPath(context);
        String sdCardPath = prefs.getString("sd_card_path_2", sdCardDefault);
        return sdCardPath;
    }

    public final String getTreeUri() {
        String treeUri = prefs.getString("tree_uri_2", "");
        return treeUri;
    }

    public final int getTextColor() {
        return prefs.getInt("text_color", context.getColor(R.color.default_text_color));
    }

    public final boolean getUse24HourFormat() {
        // With no stored choice, the device's own 24-hour setting is the default.
        return prefs.getBoolean("use_24_hour_format", DateFormat.is24HourFormat(context));
    }

    public final boolean getUseEnglish2() {
        return prefs.getBoolean("use_english", false);
    }

    public final boolean getUseSameSnooze() {
        return prefs.getBoolean("use_same_snooze", true);
    }

    public final int getWidgetBgColor() {
        return prefs.getInt("widget_bg_color", context.getColor(R.color.default_widget_bg_color));
    }

    public final int getWidgetTextColor() {
        return prefs.getInt("widget_text_color", context.getColor(R.color.default_widget_text_color));
    }

    public final void setAppIconColor(int value) {
        // The flag is true whenever the chosen color differs from color_primary, so picking
        // exactly color_primary clears it. The flag and the color are written by two separate
        // apply calls.
        prefs.edit().putBoolean("is_using_modified_app_icon", value != context.getColor(R.color.color_primary)).apply();
        prefs.edit().putInt("app_icon_color", value).apply();
    }

    public final void setBackgroundColor(int value) {
        PrefsWriter.putInt(this.prefs, "background_color", value);
    }

    /** The file name (under the app's assets/fonts) of the font every text uses; "" for the system font. */
    public final String getCustomFontFileName() {
        return prefs.getString("custom_font_file_name", "");
    }

    public final void setCustomFontFileName(String fontFileName) {
        prefs.edit().putString("custom_font_file_name", fontFileName).apply();
    }

    public final void setGlobalThemeEnabled(boolean enabled) {
        PrefsWriter.putBoolean(this.prefs, "is_global_theme_enabled", enabled);
    }

    public final void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition_2", partition).apply();
    }
}
