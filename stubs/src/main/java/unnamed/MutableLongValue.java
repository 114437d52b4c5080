// Stand-in for Compose runtime's MutableLongState (mutableLongStateOf).
package unnamed;

public final class MutableLongValue extends MutableValueState {
    public MutableLongValue(long value) {
        super(value);
    }

    public Long get() {
        return (Long) getValue();
    }
}
