// Stand-in for the equality check of a Kotlin value class over a long.
package unnamed;

public final class LongEquality {
    private LongEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
