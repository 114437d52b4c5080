package unnamed;

import android.content.Context;

public final class ColorUtils {
    private ColorUtils() {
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
}
