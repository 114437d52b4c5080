/*
 * Receives results for WidgetListConfigureActivity and acts by mode, returning Unit from every
 * branch. Mode 0 applies the Integer id, and mode 1 turns a percentage into activity.fraction and
 * calls onFractionChanged. Any other mode applies the id unless it is -2, which opens
 * CustomPeriodDialog with a new mode-0 callback of this class.
 */
package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.WidgetListConfigureActivity;

public final class WidgetListConfigCallback implements ResultFunction {
    public final byte mode;
    public final WidgetListConfigureActivity activity;

    public WidgetListConfigCallback(WidgetListConfigureActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        WidgetListConfigureActivity activity = this.activity;
        switch (mode) {
            case 0:
                int id = (Integer) obj;
                int i = WidgetListConfigureActivity.DEFAULT_VALUE;
                activity.applySelection(id);
                return unit;
            case 1:
                // For example 75 gives 0.75f; the float divisor keeps integer division from
                // cutting it to 0.
                activity.fraction = ((Integer) obj).intValue() / 100.0f;
                activity.onFractionChanged();
                return unit;
            default:
                int i2 = WidgetListConfigureActivity.DEFAULT_VALUE;
                // A null result fails here with NullPointerException.
                obj.getClass();
                int id2 = (Integer) obj;
                // -2 asks for a custom value through a dialog first
                if (id2 == -2) {
                    new CustomPeriodDialog(activity, new WidgetListConfigCallback(activity, (byte) 0));
                } else {
                    activity.applySelection(id2);
                }
                return unit;
        }
    }
}
