/*
 * Swaps which of two views is visible around a fade animation. With showing set, the swap happens
 * at the start: firstView becomes visible and secondView is hidden at alpha 0. Without it, the
 * swap happens at the end: firstView is hidden and secondView is shown again at full alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeVisibilityListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; each direction acts in only one callback, and the other callback does
     * nothing.
     */
    public final boolean showing;

    public final View firstView;

    public final View secondView;

    @Override
    public final void onAnimationStart(Animator animation) {
        boolean showing = this.showing;
        if (showing) {
            View firstview = this.firstView;
            firstview.setVisibility(View.VISIBLE);
            View secondview = this.secondView;
            secondview.setAlpha(0.0f);
            secondview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        boolean showing = this.showing;
        View view;
        if (!showing) {
            view = this.firstView;
            view.setVisibility(View.INVISIBLE);
            view = this.secondView;
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    public FadeVisibilityListener(boolean showing, View firstView, View secondView) {
        super();
        this.showing = showing;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
