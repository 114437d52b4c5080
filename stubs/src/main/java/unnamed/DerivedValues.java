// Stand-in for Compose runtime's derivedStateOf: a state whose value is computed when read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedValues {
    private DerivedValues() {
    }

    public static ValueState derived(Function0 calculation) {
        return calculation::invoke;
    }
}
