/*
 * Adapts two function objects to ScopedAction: apply forwards its value to action, and
 * invokeWithScope forwards scope and value to scopeAction, each returning the function's result as
 * is.
 */
package unnamed;

public final class ScopedActionPair implements ScopedAction
{
    public final ResultFunction2 scopeAction;
    public final ResultFunction action;
    
    public ScopedActionPair(final ResultFunction2 scopeAction, final ResultFunction action) {
        this.scopeAction = scopeAction;
        this.action = action;
    }
    
    @Override
    public final Object apply(final Object o) {
        return this.action.invoke(o);
    }
    
    @Override
    public final Object invokeWithScope(final ScopeContext scope, final Object o) {
        return this.scopeAction.invoke(scope, o);
    }
}
