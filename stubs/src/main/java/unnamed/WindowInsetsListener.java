// Stand-in for a renamed AndroidX core internal (OnApplyWindowInsetsListener).
package unnamed;

import android.view.View;

/** Told of the window insets a view receives. */
public interface WindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets);
}
