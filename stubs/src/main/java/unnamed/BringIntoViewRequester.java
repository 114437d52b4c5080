// Stand-in for Compose foundation's bringIntoView call, which asks a node's parents to show it.
package unnamed;

public final class BringIntoViewRequester {
    /** Asks the nearest bring-into-view parent above node to show the rect that bounds gives. */
    public static Object bringNodeIntoView(LayoutNodeBase node, BoundsProvider bounds, kotlin.coroutines.Continuation continuation) {
        for (LayoutNodeBase ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor instanceof SuspendActionHandler) {
                return ((SuspendActionHandler) ancestor).bringChildIntoView(ColorUtils.requireCoordinates(node), bounds, continuation);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
