// Stand-in for Material's ShadowRenderer (the shadow's colours, stops and paint).
package unnamed;

import android.graphics.Paint;

public final class GradientState {
    public static final int[] COLORS = new int[3];
    public static final float[] POSITIONS = {0.0f, 0.5f, 1.0f};
    public final Paint paint = new Paint();
    public int innerColor;
    public int middleColor;
    public int outerColor;

    /** Shadow colour at its start, with Material's 0x44, 0x14 and 0 alphas toward the edge. */
    public GradientState(int color) {
        innerColor = (color & 0x00FFFFFF) | (0x44 << 24);
        middleColor = (color & 0x00FFFFFF) | (0x14 << 24);
        outerColor = color & 0x00FFFFFF;
    }
}
