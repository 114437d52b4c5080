// Stand-in for a renamed kotlinx coroutines flow operator (distinctUntilChanged) over a flow.
package unnamed;

public final class PreferenceFlow {
    public final ChannelFlowSource upstream;
    public final byte kind;

    public PreferenceFlow(ChannelFlowSource upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }
}
