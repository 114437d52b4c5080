// Stand-in for the renamed Compose scope base class of EmptyPlaceholder.
package unnamed;

public abstract class ScopeBase {
}
