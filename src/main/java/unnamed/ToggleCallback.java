/*
 * A boolean result callback for the automatic-backups dialog that works in two steps. In mode 0, a
 * true result asks the calendar activity for access to the path in text and passes a mode-1 copy
 * of this callback along. In mode 1, a true result stores the path as current and shows its
 * humanized form in the folder field. A false result does nothing in either mode.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleCallback implements ResultFunction {

    public final byte mode;
    public final ManageAutomaticBackupsDialog host;
    public final String text;

    public ToggleCallback(
            ManageAutomaticBackupsDialog host,
            String str,
            byte b
    ) {
        this.mode = b;
        this.host = host;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checked = (Boolean) obj;
        switch (mode) {
            case 0:
                if (checked) {
                    CalendarActivity pathActivity = (CalendarActivity) host.activity;
                    // The follow-up callback carries the same host and path, so the mode-1 step
                    // updates the same dialog.
                    ToggleCallback callback = new ToggleCallback(host, text, (byte) 1);
                    pathActivity.requestPathAccess(text, true, callback);
                }
                return Unit.INSTANCE;
            default:
                if (checked) {
                    host.currentPath = text;
                    host.getBinding().backupEventsFolder.setText(DocumentUtils.humanizePath((CalendarActivity) host.activity, text));
                }
                return Unit.INSTANCE;
        }
    }
}
