package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Set;

/**
 * One listener for three actions chosen by mode. owner.host must be a CalendarActivity, or the
 * cast throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final byte mode;
    public final EventSaver owner;

    public ActionClickListener2(EventSaver owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        EventSaver owner = this.owner;
        switch (mode) {
            case 0:
                new Scope((CalendarActivity) owner.host);
                return;
            case 1:
                CalendarActivity activity = (CalendarActivity) owner.host;
                View mTextView = owner.getBinding().inputView;
                // "input_method" is Context.INPUT_METHOD_SERVICE.
                Object systemService = activity.getSystemService("input_method");
                // hide the keyboard before showing the next dialog
                ((InputMethodManager) systemService).hideSoftInputFromWindow(mTextView.getWindowToken(), 0);
                // The result comes back through EventSaverCallback mode 0.
                new DocumentScanner(activity, (String) owner.currentText, new EventSaverCallback(owner, (byte) 0), 1000);
                return;
            default:
                // Handles every mode other than 0 and 1, returning through EventSaverCallback mode
                // 1.
                new ItemTimeZoneBinding(
                        (CalendarActivity) owner.host,
                        (Set) owner.selectedItems,
                        new EventSaverCallback(owner, (byte) 1));
                return;
        }
    }
}
