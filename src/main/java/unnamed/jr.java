/*
 * Holds one float a, which is the only field that affects equality and hashing.
 */
package unnamed;

public final class jr {
    public final float a;

    public jr(float a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !(other instanceof jr)) {
            return false;
        } else {
            jr that = (jr) other;
            // Every term except the one for a compares 0.0F with itself, so only the comparison of
            // a decides the result.
            return MeasureMathKt.dpEquals(0.0F, 0.0F) && MeasureMathKt.dpEquals(0.0F, 0.0F) && MeasureMathKt.dpEquals(0.0F, 0.0F) && MeasureMathKt.dpEquals(this.a, that.a) && MeasureMathKt.dpEquals(0.0F, 0.0F);
        }
    }

    @Override
    public final int hashCode() {
        // The fixed zeros add the same amount to every hash, so equal a gives equal hashes.
        int result = DataClassSupport.mixFloat(DataClassSupport.mixFloat(DataClassSupport.mixFloat(Float.hashCode(0.0F) * 31, 0.0F, 31), 0.0F, 31), this.a, 31);
        return Float.hashCode(0.0F) + result;
    }
}
