/*
 * Closeable runner whose acquire takes a read-only flag, a block and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TaskRunner extends AutoCloseable {
	Object acquire(boolean readOnly, Function2 block, Continuation continuation);
}
