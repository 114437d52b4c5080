// Stand-in for a renamed AndroidX dynamicanimation internal (AnimationHandler).
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/** Runs the running spring animations once per frame through the Choreographer. */
public class FrameAnimationScheduler {
    private static FrameAnimationScheduler instance;
    public final ExportHolder holder = new ExportHolder();
    public final ArrayList animations = new ArrayList();
    public final MapStore delayedStartTimes = new MapStore();
    public float durationScale = 1.0F;
    public boolean listDirty;
    public final ExportHolder scaleListenerHolder = new ExportHolder();
    public final ExportHolder choreographerHolder = new ExportHolder();
    public final TaggedRunnable frameRunnable;

    public FrameAnimationScheduler() {
        holder.value = this;
        frameRunnable = new TaggedRunnable(this, (byte) 6);
    }

    /**
     * Keeps one instance for the whole process, while AndroidX's AnimationHandler keeps one per
     * thread.
     */
    public static synchronized FrameAnimationScheduler getInstance() {
        if (instance == null) {
            instance = new FrameAnimationScheduler();
            instance.choreographerHolder.value = Choreographer.getInstance();
        }
        return instance;
    }
}
