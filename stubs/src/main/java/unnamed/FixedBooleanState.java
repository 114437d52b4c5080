// Stand-in for a renamed Compose runtime/UI internal (ImmutableBoolState).
package unnamed;

/** A state whose value never changes. */
public final class FixedBooleanState implements ValueState {
    public final boolean value;

    public FixedBooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
