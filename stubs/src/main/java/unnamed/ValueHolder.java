// Stand-in for Compose's mutable state holder.
package unnamed;

public class ValueHolder extends MutableValueState {
    public ValueHolder(Object value) {
        super(value);
    }
}
