// Stand-in for a renamed Compose system-UI controller internal: the default colour transform.
package unnamed;

public final class ColorTransforms {
    /** Leaves the colour as it is. */
    public static final ColorTransform defaultTransform = color -> color;

    private ColorTransforms() {
    }
}
