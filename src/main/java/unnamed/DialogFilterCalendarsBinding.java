/*
 * Holds two recycler view references given at construction and keeps them unchanged; getRoot
 * returns the first, the view a dialog shows.
 */
package unnamed;

import android.view.View;

import org.fossify.commons.views.MyRecyclerView;

public final class DialogFilterCalendarsBinding implements ViewBinding {
    public final MyRecyclerView root;
    public final MyRecyclerView calendarsList;

    public DialogFilterCalendarsBinding(MyRecyclerView root, MyRecyclerView calendarsList) {
        this.root = root;
        this.calendarsList = calendarsList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
