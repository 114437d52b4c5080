/*
 * Base for a coroutine context element that stores its key once at construction and returns it
 * from getKey. Combining, lookup and key removal go to the standard Element default
 * implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext k) {
        return CoroutineContext.Element.DefaultImpls.plus(this, k);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    /**
     * A single element folds in one step: the accumulator and this element are passed to the
     * operation, and its result is returned.
     */
    @Override
    public final Object fold(Object obj, Function2 q) {
        return q.invoke(obj, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }
}
