// Stand-in for Compose's modifier node.
package unnamed;

public class LayoutNodeBase {
    public int kinds;
    public int aggregateKinds;
    public LayoutNodeBase child;
    public Object coordinator;
}
