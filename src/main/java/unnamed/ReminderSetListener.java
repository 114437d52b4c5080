/*
 * Receives a reminder type as an Integer and stores it in one of three reminder slots of an
 * EventActivity, chosen by mode: 0 is the second slot, 1 the third, and any other value the first.
 * The matching type view in the binding is then refreshed with a Reminder built from that slot's
 * minutes and the new type, and Unit is returned.
 */
package unnamed;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Reminder;

public final class ReminderSetListener implements kotlin.jvm.functions.Function1 {

    public final byte mode;
    public final EventActivity activity;
    public final EventActivityBinding binding;

    public ReminderSetListener(EventActivity eventActivity, EventActivityBinding eventActivityBinding, byte b) {
        this.mode = b;
        this.activity = eventActivity;
        this.binding = eventActivityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        int intValue = (Integer) obj;
        EventActivityBinding eventActivityBinding = this.binding;
        EventActivity eventActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (b) {
            case 0:
                eventActivity.mReminder2Type = intValue;
                eventActivity.updateReminderType(eventActivityBinding.eventReminder2Type, new Reminder(eventActivity.mReminder2Minutes, intValue));
                return unit;
            case 1:
                eventActivity.mReminder3Type = intValue;
                eventActivity.updateReminderType(eventActivityBinding.eventReminder3Type, new Reminder(eventActivity.mReminder3Minutes, intValue));
                return unit;
            // Mode 2, for example, lands here and updates the first reminder.
            default:
                eventActivity.mReminder1Type = intValue;
                eventActivity.updateReminderType(eventActivityBinding.eventReminder1Type, new Reminder(eventActivity.mReminder1Minutes, intValue));
                return unit;
        }
    }
}
