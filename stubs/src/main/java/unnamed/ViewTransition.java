// Stand-in for AndroidX transition's Transition (its listeners).
package unnamed;

import java.util.ArrayList;

/**
 * Takes any Object as a listener, unlike Transition, which accepts only a TransitionListener.
 */
public class ViewTransition {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public ViewTransition addListener(Object listener) {
        listeners.add(listener);
        return this;
    }

    public ViewTransition removeListener(Object listener) {
        listeners.remove(listener);
        return this;
    }
}
