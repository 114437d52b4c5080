// Stand-in for the pattern lock library's view: a plain View that animates a dot's size.
package com.andrognito.patternlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import unnamed.PatternDot;

public class PatternLockView extends View {
    /** The dot's size at the end and at the start of its animation. */
    public float o;
    public float n;
    /** The animation's length in milliseconds. */
    public long p = 190L;
    public Interpolator I = new LinearInterpolator();

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the dot's size from start to end over duration, then runs endAction if given. */
    public void i(float start, float end, long duration, Interpolator interpolator, final PatternDot dot, final Runnable endAction) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(animation -> {
            dot.size = (Float) animation.getAnimatedValue();
            invalidate();
        });
        if (endAction != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    endAction.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
}
