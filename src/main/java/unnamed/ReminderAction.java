/*
 * Converts the picked value from seconds to minutes and stores it in the host's field for the
 * reminder that the kind selects. It also labels that reminder's view with the matching text. When
 * the reminder is set, the row of the next reminder becomes visible.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A reminder picked in the reminders dialog (seconds from the picker, minutes kept); kind 1 sets
 * reminder 1, 0 reminder 2, 2 reminder 3. A set reminder shows the next one's row.
 */
public final class ReminderAction implements Function1 {
    public final ReminderDialog host;
    public final DialogSetRemindersBinding binding;
    public final byte kind;

    public ReminderAction(ReminderDialog host, DialogSetRemindersBinding binding, byte kind) {
        this.host = host;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object seconds) {
        int value = (Integer) seconds;
        // -1 and 0 are kept as they are; any other value is divided by 60 with the remainder
        // dropped. For example, 900 seconds gives 15 minutes and 90 seconds gives 1.
        int minutes = value == -1 || value == 0 ? value : value / 60;
        String text = CommonUtils.getReminderLabel(host.activity, minutes);
        switch (kind) {
            case 1:
                host.reminder1 = minutes;
                binding.reminder1View.setText(text);
                // -1 leaves the next row as it was; it never hides a row that is already shown.
                if (minutes != -1) {
                    binding.reminder2View.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                host.reminder2 = minutes;
                binding.reminder2View.setText(text);
                if (minutes != -1) {
                    binding.reminder3View.setVisibility(View.VISIBLE);
                }
                break;
            // Any kind other than 1 and 0 sets reminder 3, which has no further row to reveal.
            default:
                host.reminder3 = minutes;
                binding.reminder3View.setText(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
