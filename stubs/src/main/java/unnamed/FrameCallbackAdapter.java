// Stand-in for a renamed AndroidX internal (a Choreographer frame callback running a Runnable).
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;
    public final byte kind;

    public FrameCallbackAdapter(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        action.run();
    }
}
