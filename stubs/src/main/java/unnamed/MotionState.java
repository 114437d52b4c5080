// Stand-in for Compose foundation's CursorAnimationState: a text cursor's alpha, blinking when animate is set.
package unnamed;

import kotlin.Unit;

public final class MotionState {
    public final boolean animate;
    public float cursorAlpha;

    public MotionState(boolean animate) {
        this.animate = animate;
    }

    /** Shows the cursor; the stand-in keeps it shown instead of blinking. */
    public Object snapToVisibleAndAnimate(kotlin.coroutines.Continuation continuation) {
        cursorAlpha = 1f;
        return Unit.INSTANCE;
    }
}
