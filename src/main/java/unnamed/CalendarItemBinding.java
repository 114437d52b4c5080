/*
 * Holds typed references to a calendar row's colour swatch and title. bind finds both once, and
 * they are then handed out through the fields and getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyTextView;

/**
 * The views of a row of the manage calendars list (item_calendar): its colour and title.
 */
public final class CalendarItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView calendarColor;
    public final MyTextView calendarTitle;

    public CalendarItemBinding(FrameLayout root, ImageView calendarColor, MyTextView calendarTitle) {
        this.root = root;
        this.calendarColor = calendarColor;
        this.calendarTitle = calendarTitle;
    }

    public static CalendarItemBinding bind(View view) {
        ImageView color = view.findViewById(R.id.calendar_color);
        MyTextView title = view.findViewById(R.id.calendar_title);
        // If either view is missing, bind throws, naming the colour view's resource when that one
        // is absent and the title's otherwise.
        if (color == null || title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(color == null ? R.id.calendar_color : R.id.calendar_title));
        }
        // The row's root must itself be a FrameLayout; any other root type fails this cast.
        return new CalendarItemBinding((FrameLayout) view, color, title);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
