// Stand-in for Compose UI's Constraints(...) factory. Packs the four bounds into one long the way Compose does:
// two focus bits, then min width, min height, max width + 1 and max height + 1 (0 meaning unbounded); the focus
// gives width 13, 15, 16 or 18 bits and height the rest of 31. ConstraintExtKt reads them back.
package unnamed;

public final class ConstraintsFactory {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsFactory() {
    }

    private static int bitsNeededFor(int size) {
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        int widthBits = bitsNeededFor(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bitsNeededFor(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus;
        switch (widthBits) {
            case 13:
                focus = 0;
                break;
            case 15:
                focus = 1;
                break;
            case 16:
                focus = 2;
                break;
            default:
                focus = 3;
                break;
        }
        int width = ConstraintExtKt.widthBits(focus);
        long maxWidthValue = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxHeightValue = maxHeight == INFINITY ? 0 : maxHeight + 1;
        return focus | ((long) minWidth << 2) | ((long) minHeight << (2 + width))
                | (maxWidthValue << 33) | (maxHeightValue << (33 + width));
    }

    /**
     * Kotlin's Constraints$default with one given bound: value fills the bound whose bit is clear in
     * mask (1 min width, 2 max width, 4 min height, 8 max height); the others take 0 or unbounded.
     */
    public static long createConstraints(int value, int unused, int mask) {
        return create((mask & 1) == 0 ? value : 0, (mask & 2) == 0 ? value : INFINITY,
                (mask & 4) == 0 ? value : 0, (mask & 8) == 0 ? value : INFINITY);
    }
}
