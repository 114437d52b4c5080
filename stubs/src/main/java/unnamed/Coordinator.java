// Stand-in for Compose UI's LayoutCoordinates (a node coordinator); members are added as callers need them.
package unnamed;

public abstract class Coordinator {
    /** The last modifier node of the layout node these coordinates belong to. */
    public abstract LayoutNodeBase getTail();

    /** The bounds of source's box in these coordinates. */
    public abstract Bounds localBoundingBoxOf(Coordinator source, boolean clipBounds);
}

