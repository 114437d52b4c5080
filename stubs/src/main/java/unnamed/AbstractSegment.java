// Stand-in for kotlinx-coroutines' internal Segment: a node of a linked list of fixed-size slot arrays that leaves
// the list once every slot is cleaned and no pointer holds it (the tail always stays).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractSegment {
    private static final int POINTERS_SHIFT = 16;

    public final long id;
    public volatile AbstractSegment prev;
    public volatile AbstractSegment next;
    /** Cleaned slots in the low bits, pointers to this segment above POINTERS_SHIFT. */
    private final AtomicInteger cleanedAndPointers;

    public AbstractSegment(long id, AbstractSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    public abstract int getSize();

    public abstract void clearSlot(int index, CoroutineContext context);

    public final boolean isRemoved() {
        return cleanedAndPointers.get() == getSize() && next != null;
    }

    public final void onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSize()) {
            remove();
        }
    }

    private synchronized void remove() {
        AbstractSegment following = next;
        if (following == null) {
            return;
        }
        AbstractSegment previous = prev;
        if (previous != null) {
            previous.next = following;
        }
        following.prev = previous;
    }
}
