// Stand-in for Compose foundation's HoverInteraction.Enter.
package unnamed;

public final class StateFlowCollector {
}
