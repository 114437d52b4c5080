// Stand-in for the renamed lambdas of a bring-into-view responder node: kind 0 the child's rect as the
// parent will see it after the responder's scroll, kind 1 the child's rect in the node's own coordinates.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FileHandlerCallback implements BoundsProvider, Function0 {
    public final MeasureDelegateNode node;
    public final Coordinator coordinates;
    public final BoundsProvider boundsProvider;
    public final byte kind;

    public FileHandlerCallback(MeasureDelegateNode node, Coordinator coordinates, BoundsProvider boundsProvider, byte kind) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bounds local = MeasureDelegateNode.localRect(node, coordinates, boundsProvider);
        switch (kind) {
            case 0:
                return local == null ? null : node.delegate.calculateRectForParent(local);
            default:
                return local;
        }
    }

    @Override
    public Object get() {
        return invoke();
    }
}
