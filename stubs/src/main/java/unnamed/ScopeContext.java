// Stand-in for the Compose saver scope, in which values are saved.
package unnamed;

public class ScopeContext {
}
