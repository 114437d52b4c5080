// Stand-in for kotlinx's field offsets: where a dispatched continuation (ContinuationWrapper) keeps its state.
package unnamed;

public final class StateOffsets {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ContinuationWrapper.class.getDeclaredField("_state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
