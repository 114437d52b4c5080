// Stand-in for the pattern lock library's view: a plain View of 3 x 3 dots that records the dots drawn over and animates a dot's size.
package com.andrognito.patternlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import unnamed.DispatchRunnable2;
import unnamed.PatternDot;
import unnamed.ResultFunction;

public class PatternLockView extends View {
    /** The dot's size at the end and at the start of its animation. */
    public float o;
    public float n;
    /** The animation's length in milliseconds. */
    public long p = 190L;
    public Interpolator I = new LinearInterpolator();

    /** The dots drawn over so far, as their numbers (0 to 8, row by row). */
    public final StringBuilder pattern = new StringBuilder();
    /** Gets the finished pattern's dot numbers when the finger is lifted. */
    public ResultFunction listener;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the dot under the finger once (and animates it); lifting the finger ends the pattern. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pattern.setLength(0);
        }
        int column = (int) (event.getX() * 3 / Math.max(getWidth(), 1));
        int row = (int) (event.getY() * 3 / Math.max(getHeight(), 1));
        char dot = (char) ('0' + row * 3 + column);
        if (column >= 0 && column < 3 && row >= 0 && row < 3 && pattern.indexOf(String.valueOf(dot)) < 0) {
            pattern.append(dot);
            new DispatchRunnable2(this, new PatternDot(), (byte) 10).run();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pattern.length() > 0 && listener != null) {
            String drawn = pattern.toString();
            pattern.setLength(0);
            listener.invoke(drawn);
        }
        return true;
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
