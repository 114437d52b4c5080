// Stand-in for AppCompat's styleable arrays: the EditText attributes its emoji helper reads.
package unnamed;

import java.util.Arrays;

public final class StyleableArrays {
    /**
     * Fourteen text attributes, ascending as obtainStyledAttributes wants them, then at index 14
     * the boolean emojiCompatEnabled.
     */
    public static final int[] textView = build();

    private StyleableArrays() {
    }

    private static int[] build() {
        int[] attrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.typeface,
                android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
                android.R.attr.textColorLink, android.R.attr.textAllCaps, android.R.attr.fontFamily,
                android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
                android.R.attr.shadowRadius, android.R.attr.textLocale, org.fossify.calendar.R.attr.emojiCompatEnabled};
        Arrays.sort(attrs, 0, 14);
        return attrs;
    }
}
