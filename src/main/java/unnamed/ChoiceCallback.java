/*
 * Writes a picker's result into the event editor's fields and refreshes the matching part of the
 * screen, with one switch case per kind. The result arrives through invoke, or through onChoice as
 * a boxed Integer. Any kind without a case throws.
 */
package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.CalendarEntity;

/**
 * The event editor's pickers hand their choice here; kind picks the field: 1 to 3 the weekly,
 * monthly or yearly rule, 4, 6 and 15 reminder 2, 3 and 1 (seconds from the picker, minutes
 * stored), 5 the status, 7 the availability, 8 the repetition, 9 its limit, 10 the access level,
 * 12 the calendar.
 */
public final class ChoiceCallback implements ResultFunction {
    public final EventActivity activity;
    public final byte kind;

    public ChoiceCallback(EventActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onChoice(Integer value) {
        invoke(value);
    }

    /**
     * Picker values of -1 and 0 pass through unchanged; any other number of seconds becomes whole
     * minutes, so 300 becomes 5 and 90 becomes 1.
     */
    private static int toMinutes(Object seconds) {
        int value = (Integer) seconds;
        return value == -1 || value == 0 ? value : value / 60;
    }

    @Override
    public Object invoke(Object value) {
        EventActivity activity = this.activity;
        switch (kind) {
            case 1:
            case 2:
            case 3:
                // The three rule kinds share one setter, which receives the chosen rule.
                activity.setRepeatRule((Integer) value);
                break;
            case 4:
                activity.mReminder2Minutes = toMinutes(value);
                activity.checkReminderTexts();
                break;
            case 6:
                activity.mReminder3Minutes = toMinutes(value);
                activity.checkReminderTexts();
                break;
            case 15:
                activity.mReminder1Minutes = toMinutes(value);
                activity.checkReminderTexts();
                break;
            case 5:
                activity.mStatus = (Integer) value;
                activity.updateStatusText();
                break;
            case 7:
                activity.mAvailability = (Integer) value;
                activity.updateAvailabilityImage();
                break;
            case 8:
                activity.setRepeatInterval((Integer) value);
                break;
            case 9:
                // The value is read through Number, so a limit given as an Integer or a Long is
                // accepted.
                activity.setRepeatLimit(((Number) value).longValue());
                break;
            case 10:
                activity.mAccessLevel = (Integer) value;
                activity.updateAccessLevelText();
                break;
            case 12: {
                CalendarEntity calendar = (CalendarEntity) value;
                // A calendar without an id, or with an id of zero or less, leaves the editor's
                // calendar unchanged.
                if (calendar.getId() != null && calendar.getId() > 0) {
                    activity.mCalendarId = calendar.getId();
                    activity.mCalDAVCalendarId = calendar.getCaldavCalendarId();
                    activity.updateCalendar();
                }
                break;
            }
            default:
                // Kinds 11, 13 and 14, and any value outside the handled set, end here.
                throw new IllegalStateException("No choice of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
