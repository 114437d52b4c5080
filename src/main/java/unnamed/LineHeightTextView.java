/*
 * A text view that, after applying a text appearance, also applies the line height declared in
 * that appearance. It skips this when the theme's textAppearanceLineHeightEnabled attribute is
 * false. The static helper reads the first usable pixel size from a list of attributes and follows
 * theme-attribute references.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.fossify.calendar.R;

public final class LineHeightTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static int resolveDimensionPixelSize(Context context, TypedArray attrs, int... resIds) {
        int pixels = -1;
        // The loop stops at the first attribute that gives a non-negative size. -1 means not
        // found, so the result is -1 when no attribute is usable.
        for (int id = 0; id < resIds.length && pixels < 0; id++) {
            int attr = resIds[id];
            TypedValue value = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute. Such a value
            // is resolved through the current theme, and any other value is read directly as a
            // dimension.
            if (!attrs.getValue(attr, value) || value.type != 2) {
                pixels = attrs.getDimensionPixelSize(attr, -1);
            } else {
                TypedArray nested = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                pixels = nested.getDimensionPixelSize(0, -1);
                nested.recycle();
            }
        }
        return pixels;
    }

    @Override
    public final void setTextAppearance(Context context, int RES) {
        super.setTextAppearance(context, RES);
        // The check defaults to true when the theme does not define the attribute.
        if (com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(RES, com.google.android.material.R.styleable.MaterialTextAppearance);
            // android:lineHeight is checked before the library lineHeight attribute, so the
            // platform attribute wins when both are set.
            int lineHeight = resolveDimensionPixelSize(this.getContext(), styledAttrs, com.google.android.material.R.styleable.MaterialTextAppearance_android_lineHeight, com.google.android.material.R.styleable.MaterialTextAppearance_lineHeight);
            styledAttrs.recycle();
            // A negative result means no line height was found, so the current one stays.
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
