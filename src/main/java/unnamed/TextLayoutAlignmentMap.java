package unnamed;

import android.text.Layout;

// Switch lookup table from Layout.Alignment ordinals to case labels.
public abstract class TextLayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        try {
            // Only ALIGN_CENTER gets a label. Every other alignment stays 0 and falls to the
            // default case, and the catch keeps class init from failing if the constant is missing
            // at runtime.
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
