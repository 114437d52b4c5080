// Stand-in for a Compose float value class (a baseline shift).
package unnamed;

public final class FloatHolder {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
