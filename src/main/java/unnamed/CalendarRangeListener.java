/*
 * Two-argument callback that passes a pair of integers and a captured event list to
 * MainActivity.applyListSelection. The kind byte picks the variant: 0 calls it with true and a
 * MainActivityTask of kind 13, and any other value calls it with false and kind 16. Both arguments
 * must be non-null Integers, because they are unboxed.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.activities.MainActivity;

public final class CalendarRangeListener implements Function2 {

    /**
     * Fixed at construction; only 0 is treated specially.
     */
    public final byte kind;
    public final MainActivity activity;
    public final ArrayList events;

    public CalendarRangeListener(MainActivity mainActivity, ArrayList arrayList, byte b) {
        this.kind = b;
        this.activity = mainActivity;
        this.events = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        MainActivity mainActivity = this.activity;
        switch (b) {
            case 0:
                mainActivity.applyListSelection(true, this.events, intValue, intValue2, new MainActivityTask(mainActivity, (byte) 13));
                return unit;
            default:
                mainActivity.applyListSelection(false, this.events, intValue, intValue2, new MainActivityTask(mainActivity, (byte) 16));
                return unit;
        }
    }
}
