package unnamed;

/**
 * A context element that is a chain of one. Combining, lookup and key removal are left to the
 * shared helpers.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextChain plus(ContextChain k) {
        return ActivityHelpersKt.plusContext(this, k);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ActivityHelpersKt.getContextElement(this, key);
    }

    @Override
    public final Object fold(ComposableFunction q, Object obj) {
        // Applies q exactly once with this element, since the element is the whole chain.
        return q.invoke(obj, this);
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return ActivityHelpersKt.minusContextKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }
}
