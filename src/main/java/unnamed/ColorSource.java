/*
 * Declares how a PaintSource is built, how its alpha, colors and transform are set, and an
 * emptiness check.
 */
package unnamed;

public interface ColorSource {
    PaintSource build();

    boolean isEmpty();

    PaintSource setAlpha(float alpha);

    PaintSource setColors(int[] colors);

    PaintSource setTransform(TransformSpec transform);
}
