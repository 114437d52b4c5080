package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class SharedFlowSlot extends AbstractSharedFlowSlot {
    public long index = -1L;
    public CancellableContinuation cont;

    @Override
    public final boolean allocateLocked(AbstractSharedFlow context) {
        SharedFlowImpl flow = (SharedFlowImpl) context;
        // A non-negative index means this slot is already claimed, so a second claim returns false.
        if (index >= 0L) {
            return false;
        }
        long position = flow.newCollectorIndex;
        // Keeps flow.minCollectorIndex no greater than any claimed position.
        if (position < flow.minCollectorIndex) {
            flow.minCollectorIndex = position;
        }
        index = position;
        return true;
    }

    @Override
    public final kotlin.coroutines.Continuation[] freeLocked(AbstractSharedFlow context) {
        SharedFlowImpl flow = (SharedFlowImpl) context;
        long index = this.index;
        // index is reset to -1 before the return, so the slot can be claimed again.
        this.index = -1L;
        cont = null;
        return flow.updateCollectorIndexLocked(index);
    }
}
