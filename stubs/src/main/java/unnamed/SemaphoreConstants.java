// Stand-in for kotlinx-coroutines' private semaphore constants: the slots per segment and the mark of a cancelled slot.
package unnamed;

public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CANCELLED = new ExactTextMatcher("CANCELLED", (byte) 2);

    private SemaphoreConstants() {
    }
}
