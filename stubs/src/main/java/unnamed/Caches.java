// Stand-in for a renamed Kotlin stdlib/kotlinx internal (the shared cache).
package unnamed;

/** The cache shared by every caller. */
public final class Caches {
    public static final Cache SHARED = new Scope((byte) 5);

    private Caches() {
    }
}
