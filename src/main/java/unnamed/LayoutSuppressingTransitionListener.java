package unnamed;

import android.view.ViewGroup;

/**
 * Layout is suppressed only on resume. Pause, start and a dispose before start or after a resume
 * all lift it.
 */
public final class LayoutSuppressingTransitionListener extends BaseTransitionListener {
    public boolean transitionStarted = false;
    public final ViewGroup container;

    public LayoutSuppressingTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onTransitionDispose(ViewTransition transition) {
        // After start, unless resumed since, suppression is already lifted, so dispose only detaches
        // the listener.
        if (!this.transitionStarted) {
            LayoutSuppression.suppressLayout(this.container, false);
        }

        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppression.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume() {
        LayoutSuppression.suppressLayout(this.container, true);
        this.transitionStarted = false;
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
        LayoutSuppression.suppressLayout(this.container, false);
        this.transitionStarted = true;
    }
}
