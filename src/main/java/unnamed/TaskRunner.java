package unnamed;

/**
 * Implementations must also be closable; acquire takes a readOnly flag and a continuation.
 */
public interface TaskRunner extends AutoCloseable {
	Object acquire(boolean readOnly, BlockFunction block, Continuation2 continuation);
}
