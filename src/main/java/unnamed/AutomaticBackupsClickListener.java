/*
 * Routes a click in ManageAutomaticBackupsDialog to one of three actions by mode. Mode 0 shows
 * DateTimePatternInfoDialog, mode 1 hides the keyboard from backupEventsFilename and opens
 * DocumentScanner at owner.currentPath, and any other value opens ItemTimeZoneBinding over
 * owner.selectedItems. The last two hand the dialog an EventSaverCallback with byte 0 or 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


/**
 * One listener for three actions chosen by mode. owner.activity must be a CalendarActivity, or the
 * cast throws ClassCastException.
 */
public final class AutomaticBackupsClickListener implements View.OnClickListener {
    public final byte mode;
    public final ManageAutomaticBackupsDialog owner;

    public AutomaticBackupsClickListener(ManageAutomaticBackupsDialog owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        ManageAutomaticBackupsDialog owner = this.owner;
        switch (mode) {
            case 0:
                new DateTimePatternInfoDialog((CalendarActivity) owner.activity);
                return;
            case 1:
                CalendarActivity activity = (CalendarActivity) owner.activity;
                View mTextView = owner.getBinding().backupEventsFilename;
                Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // hide the keyboard before showing the next dialog
                ((InputMethodManager) systemService).hideSoftInputFromWindow(mTextView.getWindowToken(), 0);
                new DocumentScanner(activity, owner.currentPath, new EventSaverCallback(owner, (byte) 0), 1000);
                return;
            // Every mode except 0 and 1 falls through to here, so no mode value is rejected.
            default:
                new ItemTimeZoneBinding(
                        (CalendarActivity) owner.activity,
                        owner.selectedItems,
                        new EventSaverCallback(owner, (byte) 1));
                return;
        }
    }
}
