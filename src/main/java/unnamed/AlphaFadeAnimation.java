/*
 * Animates the host layout's spinner alpha linearly from a start value to an end value as the
 * animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AlphaFadeAnimation extends Animation {
    public final RefreshLayout host;
    public final int startAlpha;
    public final short endAlpha;

    public AlphaFadeAnimation(RefreshLayout host, int startAlpha, int endAlpha) {
        super();
        this.host = host;
        this.startAlpha = startAlpha;
        this.endAlpha = (short) endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With start 76 and end 255, time 0.5 gives (255 - 76) * 0.5 + 76 = 165.5, which the int
        // cast truncates to 165.
        this.host.spinner.setAlpha((int) ((this.endAlpha - this.startAlpha) * interpolatedTime + this.startAlpha));
    }
}
