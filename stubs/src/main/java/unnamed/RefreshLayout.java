// Stand-in for AndroidX SwipeRefreshLayout as its fade animations use it (the spinner view).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class RefreshLayout extends FrameLayout {
    public final ImageView spinner;

    public RefreshLayout(Context context) {
        super(context);
        spinner = new ImageView(context);
        addView(spinner);
    }
}
