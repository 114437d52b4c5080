// Stand-in for kotlinx.coroutines' SharedFlowImpl: newCollectorIndex is the index of the next value a
// new collector starts at, minCollectorIndex the smallest index any collector still needs;
// updateCollectorIndexLocked(oldIndex) lets the buffer move past a freed collector's index and
// returns the suspended emitters to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public class SharedFlowImpl extends AbstractSharedFlow {
    public long newCollectorIndex;
    public long minCollectorIndex;

    public Continuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex <= minCollectorIndex) {
            minCollectorIndex = newCollectorIndex;
        }
        return new Continuation[0];
    }
}
