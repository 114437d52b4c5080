// Stand-in for Compose foundation's EdgeEffectWrapper: the four edge effects of an overscroll, made on first use
// in the glow colour and sized to the container (size: width in the high 32 bits, height in the low 32).
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public final Context context;
    public final int glowColor;
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffectCopy;
    public EdgeEffect bottomEffectCopy;
    public EdgeEffect leftEffectCopy;
    public EdgeEffect rightEffectCopy;

    public EdgeEffects(Context context, int glowColor) {
        this.context = context;
        this.glowColor = glowColor;
    }

    /** Whether the effect is pulled out (only a stretch, from API 31, has a distance). */
    public static boolean isStretched(EdgeEffect effect) {
        return effect != null && Build.VERSION.SDK_INT >= 31 && effect.getDistance() != 0.0F;
    }

    public EdgeEffect getOrCreateTopEffect() {
        if (topEffect == null) {
            topEffect = create(false);
        }
        return topEffect;
    }

    public EdgeEffect getOrCreateBottomEffect() {
        if (bottomEffect == null) {
            bottomEffect = create(false);
        }
        return bottomEffect;
    }

    public EdgeEffect getOrCreateLeftEffect() {
        if (leftEffect == null) {
            leftEffect = create(true);
        }
        return leftEffect;
    }

    public EdgeEffect getOrCreateRightEffect() {
        if (rightEffect == null) {
            rightEffect = create(true);
        }
        return rightEffect;
    }

    /** Top and bottom take (width, height), left and right the two swapped. */
    private EdgeEffect create(boolean sideways) {
        EdgeEffect effect = new EdgeEffect(context);
        effect.setColor(glowColor);
        int width = (int) (size >> 32);
        int height = (int) (size & 0xFFFFFFFFL);
        if (sideways) {
            effect.setSize(height, width);
        } else {
            effect.setSize(width, height);
        }
        return effect;
    }
}
