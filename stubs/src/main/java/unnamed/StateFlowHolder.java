// Stand-in for a renamed kotlinx coroutines internal (a state flow's value).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateFlowHolder {
    private final AtomicReference<Object> value;

    public StateFlowHolder(Object initial) {
        value = new AtomicReference<>(initial);
    }

    /** Sets update where the value is expect (a null expect matches any value). */
    public boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            value.set(update);
            return true;
        }
        return value.compareAndSet(expect, update);
    }

    public Object getValue() {
        return value.get();
    }
}
