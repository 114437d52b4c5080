/*
 * Holds the views of the event list fragment, already found: the root layout, two placeholders and
 * the list, with getRoot exposing the root to RootedBinding users.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/** The views of fragment_event_list. */
public final class FragmentEventListBinding implements RootedBinding {
    public final RelativeLayout root;
    public final MyTextView placeholder;
    public final TextView secondaryPlaceholder;
    public final MyRecyclerView listView;

    public FragmentEventListBinding(RelativeLayout root, MyTextView placeholder, TextView secondaryPlaceholder, MyRecyclerView listView) {
        this.root = root;
        this.placeholder = placeholder;
        this.secondaryPlaceholder = secondaryPlaceholder;
        this.listView = listView;
    }

    /**
     * Returns the RelativeLayout root that the fragment shows.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
