package unnamed;

import android.view.View;

/** The view binding of the interval dialog: the field the time is typed in. */
public final class SnoozeDialogBinding {
    public final View timeView;

    public SnoozeDialogBinding(View timeView) {
        this.timeView = timeView;
    }
}
