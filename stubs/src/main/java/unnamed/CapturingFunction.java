// Stand-in for Compose's renamed lambdas that hand back a value they captured (kind 4: the rect a bring-into-view request names).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CapturingFunction implements BoundsProvider, Function0 {
    public final Object value;
    public final int kind;

    public CapturingFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }

    @Override
    public Object get() {
        return invoke();
    }
}
