// Stand-in for Compose UI's LayoutCoordinates (a node coordinator); members are added as callers need them.
package unnamed;

public abstract class Coordinator extends Placeable {
    protected Coordinator() {
        super(0, 0);
    }

    /** The coordinator that wraps this one (the next towards the parent); null for the outermost. */
    public Coordinator wrappedBy;
    /** The scope the children of these coordinates are placed in. */
    public final PlacementScope placementScope = new PlacementScope();
    /** The result of the last measure, whose placeChildren() places the children. */
    public EventStore measureResult;
    /** The constraints of the last measure. */
    public long measurementConstraints;

    public EventStore getMeasureResult() {
        return measureResult;
    }

    /** Places the coordinates; the outermost of a layout node also marks the node placed by its parent. */
    @Override
    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        super.placeAt(position, zIndex, layerBlock);
        if (layoutNode != null && layoutNode.nodeChain.outerCoordinator == this) {
            layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
        }
    }

    /** Measures with constraints; the coordinator is its own placeable. */
    public Placeable measure(long constraints) {
        measurementConstraints = constraints;
        return this;
    }

    /** The last modifier node of the layout node these coordinates belong to. */
    public abstract LayoutNodeBase getTail();

    /** The bounds of source's box in these coordinates. */
    public abstract Bounds localBoundingBoxOf(Coordinator source, boolean clipBounds);

    /** The layout node the coordinates belong to. */
    public ViewStructureNode layoutNode;
    /** The coordinates these are placed in; null at the root. */
    public Coordinator parentCoordinates;
    /** The measured size, width in the high 32 bits and height in the low. */
    public long size;

    public long getSize() {
        return size;
    }

    public Coordinator findRootCoordinates() {
        Coordinator root = this;
        while (root.parentCoordinates != null) {
            root = root.parentCoordinates;
        }
        return root;
    }

    /** These coordinates' bounds within the root, clipped. */
    public Bounds boundsInRoot() {
        return findRootCoordinates().localBoundingBoxOf(this, true);
    }
}

