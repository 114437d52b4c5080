// Stand-in for the shared library's color picker dialog state.
package unnamed;

import java.util.ArrayList;

/**
 * The palettes a picker offers, the icons beside them and the chosen color.
 */
public final class ColorPickerState {
    public final ArrayList<ArrayList<Integer>> palettes;
    public final ArrayList icons;
    public final boolean useDefault;
    public final ColorPickerBinding holder;
    public int color;

    public ColorPickerState(ArrayList<ArrayList<Integer>> palettes, ArrayList icons, boolean useDefault, ColorPickerBinding holder) {
        this.palettes = palettes;
        this.icons = icons;
        this.useDefault = useDefault;
        this.holder = holder;
    }

    /** The colors of palette i. */
    public ArrayList getColors(int i) {
        return palettes.get(i);
    }

    /** Also shows color in the preview. */
    public void setColor(int color) {
        this.color = color;
        holder.imageView.setBackgroundColor(color);
    }
}
