// Stand-in for Room's internal pooled connection: runs a block on a statement prepared from SQL.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ConnectionSource {
    Object execute(String sql, ResultFunction block, Continuation continuation);
}
