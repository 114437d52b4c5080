// Stand-in for the first-draw listener of the startup internals: its view and pending work.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final State state;

    public DrawListenerHolder(View view, State state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onDraw() {
    }

    /** Whether the first draw finished, and the work waiting for it. */
    public static class State {
        public boolean finished;
        public final List pending = new ArrayList();
    }
}
