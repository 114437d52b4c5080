/*
 * Segment of SEGMENT_SIZE atomic slots used in a semaphore's segment chain. Clearing a slot writes
 * the CANCELLED marker and then runs the base class's onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends AbstractSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override // unnamed.AbstractSegment
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.AbstractSegment
    public final void clearSlot(int i, CoroutineContext context) {
        // The slot is marked before onSlotCleaned runs, so the base class sees it as already
        // cancelled.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
