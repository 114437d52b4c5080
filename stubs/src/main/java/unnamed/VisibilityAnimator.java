// Stand-in for a renamed Compose internal that shows or hides something with an animation of a given
// duration; its control handle's target is enabled or not by the caller.
package unnamed;

public class VisibilityAnimator {
    public ControlHandle controlHandle;
    public boolean visible;
    public long lastDuration;

    /** Records the target visibility and the duration to reach it; the dispatcher runs the change. */
    public void animate(long duration, boolean show, TaskDispatcher executor) {
        lastDuration = duration;
        Runnable change = () -> visible = show;
        if (executor != null && executor.isDispatchNeeded(null)) {
            executor.dispatch(null, change);
        } else {
            change.run();
        }
    }
}
