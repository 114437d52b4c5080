// Stand-in for a renamed Compose UI internal (screen density and font scale).
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /** dp in pixels. */
    default float toPixels(float dp) {
        return dp * getDensity();
    }
}
