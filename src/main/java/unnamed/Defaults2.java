/*
 * Holds one float constant re-exported from MeasureMathKt.DEFAULT_VALUE.
 */
package unnamed;

public abstract class Defaults2 {
    public static final float DEFAULT_VALUE = MeasureMathKt.DEFAULT_VALUE;
}
