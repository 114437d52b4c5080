// Stand-in for Compose foundation's HoverableNode: its interaction source, the hover in progress and the
// scope it launches emissions in.
package unnamed;

public class CollectorHost {
    public InteractionSource source;
    public StateFlowCollector activeCollector;
    public TaskScope scope;

    public TaskScope coroutineScope() {
        return scope;
    }
}
