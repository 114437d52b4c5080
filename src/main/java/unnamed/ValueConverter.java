/*
 * Two-way conversion contract; the forward direction also receives a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


public interface ValueConverter {
    Object convert(Continuation continuation, Object o);

    Object convertBack(Object obj);
}
