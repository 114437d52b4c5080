package unnamed;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.commons.views.MyRecyclerView;

/** The search results' endless scroll: either end loads the search's earlier or later period. */
public final class EndlessScrollHandler implements MyRecyclerView.EndlessScrollListener {
    public final MainActivity activity;

    public EndlessScrollHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateTop() {
        activity.fetchPreviousSearchPeriod();
    }

    @Override
    public void updateBottom() {
        activity.fetchNextSearchPeriod();
    }
}
