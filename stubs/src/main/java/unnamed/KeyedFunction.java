// Stand-in for a Compose keyed value function.
package unnamed;

public interface KeyedFunction {
    Object compute(StateKey key, Object value);
}
