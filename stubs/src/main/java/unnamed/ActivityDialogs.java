// Stand-in for the shared library's minutes picker dialog on an activity.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

public final class ActivityDialogs {
    private ActivityDialogs() {
    }

    /**
     * A radio list of times (no reminder unless isSnoozePicker, at the start, minutes, hours and a
     * day, plus curMinutes), curMinutes checked; the callback gets the chosen time in seconds (-1
     * and 0 as they are). With isSnoozePicker the times read as plain durations, and the snooze
     * reminder's picker (the one with a cancelCallback) has no zero. Mask bits 4 and 8 stand for
     * the defaults of isSnoozePicker (false) and cancelCallback (none).
     */
    public static void showPickMinutesDialog(Activity activity, int curMinutes, boolean isSnoozePicker, Function0 cancelCallback,
            ResultFunction callback, int mask) {
        if ((mask & 4) != 0) isSnoozePicker = false;
        if ((mask & 8) != 0) cancelCallback = null;
        TreeSet<Integer> minutes = new TreeSet<>();
        if (!isSnoozePicker) {
            minutes.add(-1);
        }
        if (!isSnoozePicker || cancelCallback == null) {
            minutes.add(0);
        }
        for (int option : new int[]{1, 5, 10, 15, 30, 60, 1440}) {
            minutes.add(option);
        }
        minutes.add(curMinutes);
        ArrayList<ChoiceItem> items = new ArrayList<>();
        for (int option : minutes) {
            String label = isSnoozePicker ? CommonUtils.formatMinutes(activity, option * 60, false) : CommonUtils.getReminderLabel(activity, option);
            items.add(new ChoiceItem(option, label, option <= 0 ? option : option * 60));
        }
        new ChoiceDialog(activity, items, curMinutes, false, cancelCallback, callback, 8);
    }
}
