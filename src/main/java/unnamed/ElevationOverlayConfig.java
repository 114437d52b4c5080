/*
 * Reads the elevation-overlay settings of a context's theme once, in the constructor. It takes
 * whether the overlay is enabled (false if the attribute is unset), the overlay, overlay-accent
 * and surface colors (0 when ThemeAttrs.resolveColor returns null), and the display density. All
 * fields are final, so a theme change needs a new instance.
 */
package unnamed;

import android.content.Context;

import org.fossify.calendar.R;

public final class ElevationOverlayConfig {
    public final int colorSurface;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final float density;
    /**
     * Math.round gives 5 for 5.1000000000000005.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

    public ElevationOverlayConfig(Context context) {
        this.elevationOverlayEnabled = com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        Integer elevationOverlayColor = ThemeAttrs.resolveColor(context, R.attr.elevationOverlayColor);
        this.elevationOverlayColor = elevationOverlayColor != null ? elevationOverlayColor.intValue() : 0;
        Integer elevationOverlayAccentColor = ThemeAttrs.resolveColor(context, R.attr.elevationOverlayAccentColor);
        this.elevationOverlayAccentColor = elevationOverlayAccentColor != null ? elevationOverlayAccentColor.intValue() : 0;
        Integer colorSurface = ThemeAttrs.resolveColor(context, R.attr.colorSurface);
        this.colorSurface = colorSurface != null ? colorSurface.intValue() : 0;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
