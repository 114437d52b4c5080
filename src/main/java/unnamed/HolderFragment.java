package unnamed;

import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * A fragment of the main screen that pages one view type (day, week, month, year, list).
 */
public abstract class HolderFragment extends BaseFragment {
    /** The shown date, or null where the view spans a range. */
    public abstract DateTime getDateTime();

    /** The day code a new event starts on. */
    public abstract String getTitle();

    /** The view type this fragment shows. */
    public abstract int getListType();

    public abstract void goToToday();

    /** Prints the current page. */
    public abstract void printView();

    /** Reloads the events of the current page and its neighbours. */
    public abstract void refreshEvents();

    /** Whether going to today would change what is shown. */
    public abstract boolean hasChanges();

    public abstract void showGoToDateDialog();

    public final DatePicker getDatePicker() {
        return (DatePicker) getLayoutInflater().inflate(org.fossify.calendar.R.layout.date_picker, null);
    }
}
