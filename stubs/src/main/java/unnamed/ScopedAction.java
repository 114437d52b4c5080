// Stand-in for the Compose saver interface: saves a value within a scope and restores it.
package unnamed;

public interface ScopedAction {
    Object apply(Object saved);

    Object invokeWithScope(ScopeContext scope, Object value);
}
