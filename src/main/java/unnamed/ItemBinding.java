package unnamed;

import android.view.View;

/**
 * The views of a list item layout; kind 10 is a quick filter calendar (its name button and colour
 * line).
 */
public final class ItemBinding {
    public final View root;
    public final View button;
    public final View colorView;
    public final byte kind;

    public ItemBinding(View root, View button, View colorView, byte kind) {
        this.root = root;
        this.button = button;
        this.colorView = colorView;
        this.kind = kind;
    }
}
