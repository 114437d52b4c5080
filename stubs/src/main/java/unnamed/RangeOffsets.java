// Stand-in for the Compose text range helpers: a range packs its start in the high and its end in the low 32 bits.
package unnamed;

public final class RangeOffsets {
    private RangeOffsets() {
    }

    public static int getStart(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getEnd(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int getLength(long range) {
        return getEnd(range) - getStart(range);
    }
}
