// Stand-in for AndroidX transition's TransitionListenerAdapter as the renamed listeners override it.
package unnamed;

public abstract class BaseTransitionListener {
    public void onTransitionStart(ViewTransition transition) {
    }

    public void onTransitionDispose(ViewTransition transition) {
    }

    public void onTransitionPause() {
    }

    public void onTransitionResume() {
    }
}
