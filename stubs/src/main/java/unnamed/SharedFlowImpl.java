// Stand-in for kotlinx.coroutines' SharedFlowImpl: l is the index of the next value a new collector
// starts at, m the smallest index any collector still needs; v(oldIndex) lets the buffer move past a
// freed collector's index and returns the suspended emitters to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public class is2 extends i1 {
    public long l;
    public long m;

    public Continuation[] v(long oldIndex) {
        if (oldIndex <= m) {
            m = l;
        }
        return new Continuation[0];
    }
}
