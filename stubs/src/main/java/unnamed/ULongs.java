// Stand-in for Kotlin's ULong equality (the boxed-free equals of a value class over a long).
package unnamed;

public final class ULongs {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
