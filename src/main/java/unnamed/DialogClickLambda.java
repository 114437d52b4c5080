package unnamed;

import android.content.DialogInterface;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Kind 1: the year chosen in the year pager's picker becomes the selected one.
 * Kind 2: the month chosen in the month pager's date picker becomes the selected one.
 */
public final class DialogClickLambda implements DialogInterface.OnClickListener {
    public final HolderFragment fragment;
    public final DateTime dateTime;
    public final DatePicker datePicker;
    public final byte kind;

    public DialogClickLambda(HolderFragment fragment, DateTime dateTime, DatePicker datePicker, byte kind) {
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.datePicker = datePicker;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            YearPickerFragment yearFragment = (YearPickerFragment) fragment;
            yearFragment.selectedYear = datePicker.getYear();
            yearFragment.setupPager();
            return;
        }
        MonthPagerFragment fragment = (MonthPagerFragment) this.fragment;
        // DatePicker's months are 0-based and Joda's 1-based.
        DateTime newDateTime = dateTime.withDate(datePicker.getYear(), datePicker.getMonth() + 1, 1);
        fragment.selectedDayCode = newDateTime.toString("YYYYMMdd");
        fragment.setupPager();
    }
}
