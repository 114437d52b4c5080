/*
 * Holds suppliers for the current and maximum scroll values. toString invokes both at call time
 * and always reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {

    public final Action value;
    public final Action maxValue;

    public ScrollAxisRange(Action value, Action maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Each supplier must return a Number, or the cast fails.
        float currentValue = ((Number) value.invoke()).floatValue();
        float maxValue3 = ((Number) maxValue.invoke()).floatValue();

        return "ScrollAxisRange(value="
                + currentValue
                + ", maxValue="
                + maxValue3
                + ", reverseScrolling=false)";
    }
}
