package unnamed;

import android.view.View;

/** A view binding: the views of one layout, from its root. */
public interface RootedBinding {
    View getRoot();
}
