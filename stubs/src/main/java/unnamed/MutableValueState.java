// Stand-in for a renamed Compose runtime/UI internal (MutableState).
package unnamed;

/** A state whose value can be set. */
public class MutableValueState implements ValueState {
    public Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
