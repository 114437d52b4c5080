// Stand-in for Compose UI's root LayoutNode of a compose view: the view its composables' views go in.
package unnamed;

import android.view.ViewGroup;

public final class LayoutTreeNode {
    public final ViewGroup view;

    public LayoutTreeNode(ViewGroup view) {
        this.view = view;
    }
}
