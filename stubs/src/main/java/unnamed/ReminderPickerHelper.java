// Stand-in for the Kotlin and Compose helper functions the renamed files call through this name (lazy values, state holders).
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ReminderPickerHelper {
    private ReminderPickerHelper() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** Kotlin's lazy { } (synchronized). */
    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    /** Compose's mutableStateOf(value). */
    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static ValueHolder createState(Object value) {

        return new ValueHolder(value);
    }

    /** ConstraintLayout's Grouping.findDependents: puts the widget in the group and the group in the list, once each. */
    public static void propagate(WidgetBase widget, int orientation, java.util.ArrayList allGroups, WidgetGroup group) {
        if (!group.widgets.contains(widget)) {
            group.widgets.add(widget);
        }
        if (!allGroups.contains(group)) {
            allGroups.add(group);
        }
    }
}
