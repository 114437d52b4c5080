package unnamed;

import android.content.DialogInterface;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Kind 2: the month chosen in the month pager's date picker becomes the selected one.
 */
public final class DialogClickLambda implements DialogInterface.OnClickListener {
    public final MonthPagerFragment fragment;
    public final DateTime dateTime;
    public final DatePicker datePicker;
    public final byte kind;

    public DialogClickLambda(MonthPagerFragment fragment, DateTime dateTime, DatePicker datePicker, byte kind) {
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.datePicker = datePicker;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // DatePicker's months are 0-based and Joda's 1-based.
        DateTime newDateTime = dateTime.withDate(datePicker.getYear(), datePicker.getMonth() + 1, 1);
        fragment.selectedDayCode = newDateTime.toString("YYYYMMdd");
        fragment.setupPager();
    }
}
