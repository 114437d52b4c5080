// Stand-in for Compose foundation's BringIntoViewRequester (the modifier nodes registered with it).
package unnamed;

import java.util.ArrayList;

public final class BringIntoViewRequester {
    public final ArrayList<LayoutNodeBase> modifiers = new ArrayList<>();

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
