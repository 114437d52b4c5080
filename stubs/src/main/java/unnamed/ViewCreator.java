// Stand-in for the shared library's view creator: makes a view for a layout tag (AppCompat's delegate), or null.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewCreator {
    View createView(String name, Context context, AttributeSet attrs);
}
