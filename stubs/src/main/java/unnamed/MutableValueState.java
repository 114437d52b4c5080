// Stand-in for a renamed Compose runtime/UI internal (MutableState).
package unnamed;

/** A state whose value can be set. */
public class MutableValueState implements ValueState, MutableValue {
    public Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ViewComposer.read(this);
        return value;
    }

    /** Sets value; a composition that read this state runs again. */
    public void setValue(Object value) {
        this.value = value;
        ViewComposer.written(this);
    }
}
