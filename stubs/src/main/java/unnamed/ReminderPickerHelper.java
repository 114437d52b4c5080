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

    public static ValueHolder createState(Object value) {
        return new ValueHolder(value);
    }
}
