package unnamed;

import android.content.Context;

public final class ColorUtils {
    /** Compose's requireLayoutCoordinates: the coordinates of the layout node the modifier node is on. */
    public static Coordinator requireCoordinates(LayoutNodeBase node) {
        if (!node.isAttached || node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return (Coordinator) node.coordinator;
    }


    private ColorUtils() {
    }

    /** Compose's outlined text field label padding (8.sp) in dp, at the composition's font scale. */
    public static float density(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        return 8f * context.getResources().getConfiguration().fontScale;
    }

    public static int getTextColor(Context context) {
        return ConfigProvider.getConfig(context).getTextColor();
    }

    public static int getBackgroundColor(Context context) {
        return ConfigProvider.getConfig(context).getBackgroundColor();
    }

    public static int getPrimaryColor(Context context) {
        return ConfigProvider.getConfig(context).getPrimaryColor();
    }

    /** Black or white, whichever reads on the colour (text on the primary colour, a swatch's ring). */
    public static int getContrastColor(int color) {
        return android.graphics.Color.luminance(color) > 0.5f ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
    }

    /** The date picker dialog's theme: the dark or light dialog theme after the app's background. */
    public static int getDatePickerTheme(Context context) {
        return ConfigProvider.getConfig(context).isDarkTheme() ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /** The time picker dialog's theme, as the date picker's. */
    public static int getTimePickerTheme(Context context) {
        return getDatePickerTheme(context);
    }

    /** The sheet time picker is used when the app follows the system's theme. */
    public static boolean useMaterialPickers(Context context) {
        return ConfigProvider.getConfig(context).prefs.getBoolean("is_using_system_theme", false);
    }
    /** Gives every text view under the group the current text colour. */
    public static void updateTextColors(Context context, android.view.ViewGroup group) {
        int textColor = getTextColor(context);
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof android.widget.TextView) {
                ((android.widget.TextView) child).setTextColor(textColor);
            } else if (child instanceof android.view.ViewGroup) {
                updateTextColors(context, (android.view.ViewGroup) child);
            }
        }
    }

    /** The app's text, background and primary colours, in that order. */
    public static java.util.ArrayList<Integer> loadColors(Context context) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(getTextColor(context), getBackgroundColor(context), getPrimaryColor(context)));
    }
}
