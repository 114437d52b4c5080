// Stand-in for the shared library's app bar layout.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.WindowInsetsState;

/** The app bar, keeping the window insets it was given last. */
public class MyAppBarLayout extends AppBarLayout {
    public WindowInsetsState lastInsets;

    public MyAppBarLayout(Context context) {
        super(context);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The top inset of the last insets, 0 without any. */
    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
