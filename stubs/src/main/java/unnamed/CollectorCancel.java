// Stand-in for Compose foundation's HoverInteraction.Exit: ends the given hover.
package unnamed;

public final class CollectorCancel {
    public final StateFlowCollector enter;

    public CollectorCancel(StateFlowCollector enter) {
        this.enter = enter;
    }
}
