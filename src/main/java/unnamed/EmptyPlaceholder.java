/*
 * Declares no members; it is ScopeBase under a separate type.
 */
package unnamed;

public final class EmptyPlaceholder extends ScopeBase {
}
