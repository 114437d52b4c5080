// Stand-in for Compose graphics' Matrix (a 4x4 float matrix, boxed).
package unnamed;

public final class TransformHolder {
    public final float[] matrix;

    public TransformHolder(float[] matrix) {
        this.matrix = matrix;
    }
}
