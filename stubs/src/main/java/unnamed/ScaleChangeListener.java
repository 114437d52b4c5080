// Stand-in for a renamed AndroidX dynamicanimation internal (the duration scale listener).
package unnamed;

import android.animation.ValueAnimator;

/** Keeps the animation scheduler's duration scale in step with the system's. */
public class ScaleChangeListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public void onChanged(float scale) {
        FrameAnimationScheduler.getInstance().durationScale = scale;
    }
}
