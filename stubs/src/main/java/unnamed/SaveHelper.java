// Stand-in for a renamed Compose runtime/UI internal (the depth comparator and mutableStateOf).
package unnamed;

import java.util.Comparator;

/** The node order of the depth-sorted set and the factory of mutable states. */
public final class SaveHelper {
    /** Shallower nodes first; nodes of the same depth by identity. */
    public static final Comparator NODE_ORDER = (a, b) -> {
        int byDepth = Integer.compare(((ViewStructureNode) a).getDepth(), ((ViewStructureNode) b).getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private SaveHelper() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }
}
