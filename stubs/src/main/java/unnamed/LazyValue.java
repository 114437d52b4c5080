// Stand-in for Kotlin's lazy value (kotlin.Lazy) under the name the renamed files use.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T> {
    private static final Object UNSET = new Object();
    public final LazyThreadSafetyMode mode;
    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    /** Runs the initializer on first use only; except in NONE mode the first use is synchronized. */
    @Override
    public T getValue() {
        if (value == UNSET) {
            if (mode == LazyThreadSafetyMode.NONE) {
                compute();
            } else {
                synchronized (this) {
                    compute();
                }
            }
        }
        return (T) value;
    }

    private void compute() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
