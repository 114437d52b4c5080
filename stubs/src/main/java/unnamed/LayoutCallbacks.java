// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (a marker for nodes that read locals).
package unnamed;

public interface LayoutCallbacks {
}
