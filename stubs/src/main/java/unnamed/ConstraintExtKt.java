// Stand-in for the renamed Compose UI Constraints readers. The stand-in packs the four bounds
// into one long, 16 bits each: min width, max width, min height, max height from the low end.
package unnamed;

public final class ConstraintExtKt {
    private ConstraintExtKt() {
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return (int) ((constraints >>> 16) & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return (int) ((constraints >>> 48) & 0xFFFF);
    }
}
