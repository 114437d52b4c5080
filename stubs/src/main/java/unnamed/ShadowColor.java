// Stand-in for the Compose colour value class as ModelMapper's shadow restorer uses it.
package unnamed;

public final class ShadowColor {
    public static int staticInitMarker;
    /** The unspecified colour. */
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ShadowColor(long value) {
        this.value = value;
    }
}
