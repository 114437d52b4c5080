// Stand-in for Compose UI's MeasurePassDelegate: how a layout node was measured and placed by its parent.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ComposeLayoutOwner {
    public final ViewStructureNode.LayoutDelegate layoutState;
    /** The order the parent placed the node in; Integer.MAX_VALUE when it was not placed this pass. */
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public boolean isPlaced;
    public UsageByParent measuredByParent = UsageByParent.NotUsed;
    public final AlignmentLineState alignmentLines = new AlignmentLineState();
    /** What the next measure and placement of the outer coordinator use. */
    public long measureConstraints;
    public Function1 layerBlock;
    public GraphicsLayer layer;
    public long position;
    public float zIndex;

    public ComposeLayoutOwner(ViewStructureNode.LayoutDelegate layoutState) {
        this.layoutState = layoutState;
    }

    public Coordinator getInnerCoordinator() {
        return layoutState.layoutNode.nodeChain.innerCoordinator;
    }

    /** The parent placed the node: it gets the parent's next place order. */
    public void onPlaced() {
        ViewStructureNode parent = layoutState.layoutNode.parent;
        placeOrder = parent != null ? parent.layoutDelegate.nextChildPlaceOrder++ : 0;
        placedByParent = true;
        isPlaced = true;
    }

    /** Marks the node and, below it, every placed node as not placed. */
    public void markSubtreeAsNotPlaced() {
        if (isPlaced) {
            isPlaced = false;
            ObjectVector children = layoutState.layoutNode.getChildren();
            for (int i = 0; i < children.size; i++) {
                ((ViewStructureNode) children.content[i]).layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced();
            }
        }
    }
}
