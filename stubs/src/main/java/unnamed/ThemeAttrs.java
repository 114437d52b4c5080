// Stand-in for Material's MaterialColors.getColorOrNull (a theme colour attribute, or null when unset).
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    public static Integer resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
