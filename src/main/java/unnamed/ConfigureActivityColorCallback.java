package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.activities.WidgetListConfigureActivity;

/**
 * The colour choosers' answer (confirmed, colour) on the widget configure screen: mode 1 takes the
 * background colour, mode 0 the text colour; a cancelled chooser changes nothing.
 */
public final class ConfigureActivityColorCallback implements Function2 {
    public final WidgetListConfigureActivity activity;
    public final byte mode;

    public ConfigureActivityColorCallback(WidgetListConfigureActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object confirmed, Object color) {
        if ((Boolean) confirmed) {
            if (mode == 1) {
                activity.pickerBackgroundColor = (Integer) color;
                activity.onFractionChanged();
            } else {
                activity.textColor = (Integer) color;
                activity.updateTextColor();
            }
        }
        return Unit.INSTANCE;
    }
}
