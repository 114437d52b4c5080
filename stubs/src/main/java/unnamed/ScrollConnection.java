// Stand-in for Compose UI's NestedScrollConnection (its suspending postFling).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
    /** consumed and available are packed velocities; returns the velocity consumed, or the suspend marker. */
    Object postFling(long consumed, long available, Continuation continuation);
}
