package unnamed;

import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * A fragment of the main screen that pages one view type (month, year, ...).
 */
public abstract class HolderFragment extends BaseFragment {
    public abstract DateTime getSelectedDateTime();

    public abstract String getCurrentDayCode();

    public abstract int getSelectionMode();

    /** Goes back to today. */
    public abstract void resetSelectedDay();

    /** Prints the current page. */
    public abstract void refreshNavigationColors();

    /** Reloads the events of the current page and its neighbours. */
    public abstract void refreshAdjacentMonths();

    public abstract boolean isDayChanged();

    public abstract void showDatePicker();

    public final DatePicker getDatePicker() {
        return (DatePicker) getLayoutInflater().inflate(org.fossify.calendar.R.layout.date_picker, null);
    }
}
