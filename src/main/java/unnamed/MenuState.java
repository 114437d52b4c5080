package unnamed;

import android.view.View;

/**
 * The main screen's views that its menu reads: calendarView holds the search results and is shown
 * only while a search is open.
 */
public final class MenuState {
    public final View calendarView;

    public MenuState(View calendarView) {
        this.calendarView = calendarView;
    }
}
