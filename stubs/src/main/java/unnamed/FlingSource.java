// Stand-in for a Compose suspend block that a two-argument suspend lambda starts (its invoke with only the continuation).
package unnamed;

public interface FlingSource {
    /** Runs the block; returns COROUTINE_SUSPENDED when it suspends, else its result. */
    Object execute(Object continuation);
}
