// Stand-in for Compose UI's AbstractComposeView: the view group a composition is shown in.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ComposeContainer extends FrameLayout {
    public ComposeContainer(Context context) {
        super(context);
    }
}
