// Stand-in for a renamed Compose runtime/UI internal (State).
package unnamed;

/** A state holding one value. */
public interface ValueState {
    Object getValue();
}
