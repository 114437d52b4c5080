// Stand-in for a renamed Compose runtime internal (a mutable state).
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
