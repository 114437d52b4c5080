/*
 * Holds the results list and its empty-state text together, so callers can reach both views
 * through one object whose fields never change.
 */
package unnamed;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/** The views of activity_main that show search results. */
public final class ActivityMainBinding {
    public final MyRecyclerView eventsList;
    public final MyTextView emptyPlaceholder;

    public ActivityMainBinding(MyRecyclerView eventsList, MyTextView emptyPlaceholder) {
        this.eventsList = eventsList;
        this.emptyPlaceholder = emptyPlaceholder;
    }
}
