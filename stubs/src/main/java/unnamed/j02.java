// Stand-in for the Compose offset value (two floats packed in a long): equality and text.
package unnamed;

public final class j02 {
    private j02() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String g(long offset) {
        return "Offset(" + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + ")";
    }
}
