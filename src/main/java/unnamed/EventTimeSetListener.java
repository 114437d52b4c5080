/*
 * Forwards a picked time to the activity's setEventTime. Kind 0 passes true and any other kind
 * passes false, so one class serves two time pickers that differ only in that flag.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import org.fossify.calendar.activities.EventActivity;

public final class EventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final byte kind;
    public final EventActivity activity;

    public EventTimeSetListener(EventActivity eventActivity, byte b) {
        this.kind = b;
        this.activity = eventActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.kind) {
            case 0:
                this.activity.setEventTime(hourOfDay, minute, true);
                return;
            default:
                this.activity.setEventTime(hourOfDay, minute, false);
                return;
        }
    }
}
