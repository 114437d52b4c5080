/*
 * Turns a suspending producer into a plain Iterator, using state as a small state machine. State 0
 * means no value is ready, 3 means yieldTo stored one, 4 means the producer finished, and 5 is set
 * while the producer runs. hasNext resumes the stored continuation until the producer either
 * yields (state 3) or completes through resumeWith (state 4). next hands out the stored value and
 * goes back to 0. The producer's continuation must be stored before the first hasNext call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CoroutineIterator implements Iterator, Continuation, KMappedMarker {
    public byte state = 0;
    public Object value;
    public Continuation continuation;

    /**
     * Builds the exception for a state that cannot give a value. State 4 gives
     * NoSuchElementException, state 5 (still marked running, for example after the producer threw)
     * gives "Iterator has failed.", and any other state reports its raw number.
     */
    public final RuntimeException failureFor() {
        switch (state) {
            case 4: {
                return new NoSuchElementException();
            }
            case 5: {
                return new IllegalStateException("Iterator has failed.");
            }
            default: {
                return new IllegalStateException("Unexpected state of the iterator: " + state);
            }
        }
    }

    /**
     * Called by the producer when it yields. It stores the value and the continuation to resume
     * later, and state 3 makes the next hasNext return true without resuming.
     */
    public final void yieldTo(Continuation continuation, Object value) {
        this.value = value;
        this.state = 3;
        this.continuation = continuation;
        continuation.getClass();
    }

    @Override
    public final CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object value) {
        // A failed Result is rethrown before the state changes, so a producer exception leaves
        // state 5 and later calls report failure.
        kotlin.ResultKt.throwOnFailure(value);
        this.state = 4;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            byte state = this.state;
            if (state == 0) {
                // The iterator is marked running before resuming, so an exception during
                // resumption leaves it in the failed state.
                this.state = 5;
                Continuation cont = this.continuation;
                cont.getClass();

                // The continuation is cleared before resuming so it cannot be resumed twice.
                this.continuation = null;
                cont.resumeWith(Unit.INSTANCE);
            } else {
                if (state == 1) {
                    throw null;
                } else if (state != 2 && state != 3) {
                    if (state == 4) {
                        return false;
                    }
                    throw this.failureFor();
                }
                return true;
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        // From state 0, next runs hasNext and then recurses. After a yield the recursion returns
        // the value at state 3; a finished producer ends in NoSuchElementException.
        byte state = this.state;
        if (state != 0 && state != 1) {
            if (state == 2) {
                this.state = 1;
                throw null;
            } else if (state == 3) {
                this.state = 0;
                Object v = this.value;
                // The value is dropped so the iterator no longer holds on to the yielded object.
                this.value = null;
                return v;
            } else {
                throw this.failureFor();
            }
        } else if (this.hasNext()) {
            return this.next();
        } else {
            CoroutineStateError.throwNoSuchElement();
            return null;
        }
    }
}
