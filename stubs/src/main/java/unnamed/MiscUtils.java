// Stand-in for small Compose UI helpers the first commit calls through MiscUtils.
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    /**
     * Compose's invalidateSemantics(node): the node's semantics changed. The stand-in keeps no semantics
     * tree for the node, so there is nothing to recompute.
     */
    public static void invalidateSemantics(LayoutNodeBase node) {
    }

    /** Two ints as floats (IntSize to Size, IntOffset to Offset). */
    public static float[] convertValue(int[] values) {
        return new float[]{values[0], values[1]};
    }
}
