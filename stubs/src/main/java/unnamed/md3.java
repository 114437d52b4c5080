// Stand-in for the Compose colour value's equality.
package unnamed;

public final class md3 {
    private md3() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
