// Stand-in for Compose's delegating modifier node.
package unnamed;

public class DelegatingNodeBase extends LayoutNodeBase {
    public LayoutNodeBase delegate;
}
