// Stand-in for kotlinx coroutines' callback flow builder, renamed.
package unnamed;

/**
 * A cold flow made by block, with its context, buffer capacity and overflow policy.
 */
public final class ChannelFlowSource {
    public final LoadDataAction block;
    public final ErrorLogger context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlowSource(LoadDataAction block, ErrorLogger context, int capacity, OverflowPolicy onBufferOverflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
