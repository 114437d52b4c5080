// Stand-in for the renamed Compose UI Constraints readers. They read the long that ConstraintsFactory packs the
// way Compose does: two focus bits, min width from bit 2, min height after it, max width + 1 from bit 33 and
// max height + 1 after it (0 meaning unbounded, read as Integer.MAX_VALUE); the focus sets the width's bits.
package unnamed;

public final class ConstraintExtKt {
    private ConstraintExtKt() {
    }

    /** The bits the width takes for a focus (0 to 3): 13, 15, 16 or 18; the height takes 31 minus that. */
    public static int widthBits(int focus) {
        switch (focus) {
            case 0:
                return 13;
            case 1:
                return 15;
            case 2:
                return 16;
            default:
                return 18;
        }
    }

    private static int width(long constraints) {
        return widthBits((int) (constraints & 3));
    }

    public static int minWidth(long constraints) {
        return (int) ((constraints >>> 2) & ((1L << width(constraints)) - 1));
    }

    public static int maxWidth(long constraints) {
        int value = (int) ((constraints >>> 33) & ((1L << width(constraints)) - 1));
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    public static int minHeight(long constraints) {
        int w = width(constraints);
        return (int) ((constraints >>> (2 + w)) & ((1L << (31 - w)) - 1));
    }

    public static int maxHeight(long constraints) {
        int w = width(constraints);
        int value = (int) ((constraints >>> (33 + w)) & ((1L << (31 - w)) - 1));
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /**
     * Kotlin's Constraints.copy$default: each bound whose bit is set in mask (1 min width, 2 max
     * width, 4 min height, 8 max height) keeps the constraints' value, the others take the given one.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
