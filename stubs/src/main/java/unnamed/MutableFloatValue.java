// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf).
package unnamed;

public final class MutableFloatValue extends MutableValueState {
    public MutableFloatValue(float value) {
        super(value);
    }

    public Float get() {
        return (Float) getValue();
    }
}
