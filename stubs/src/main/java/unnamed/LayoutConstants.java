// Stand-in for a renamed Compose layout constants holder.
package unnamed;

public final class LayoutConstants {
    /** The default spacing between children, in density-independent pixels. */
    public static final float DEFAULT_SPACING = 16f;

    private LayoutConstants() {
    }
}
