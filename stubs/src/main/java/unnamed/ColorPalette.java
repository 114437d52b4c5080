// Stand-in for a renamed Compose colour internal: the default (transparent) packed colour.
package unnamed;

public final class ColorPalette {
    /** Compose's transparent colour, packed. */
    public static final long defaultColor = 0L;

    private ColorPalette() {
    }
}
