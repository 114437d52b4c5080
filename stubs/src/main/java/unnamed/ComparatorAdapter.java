// Stand-in for Compose UI's tie-breakers of semantics nodes: without a kind, by their layout nodes' z order
// (z index, then place order); kind 15, by id.
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator<Object> {
    public final Comparator base;
    public final byte kind;

    public ComparatorAdapter(Comparator base) {
        this(base, (byte) 0);
    }

    public ComparatorAdapter(Comparator base, byte kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = base.compare(first, second);
        if (result != 0) {
            return result;
        }
        NodeChainLink a = (NodeChainLink) first;
        NodeChainLink b = (NodeChainLink) second;
        if (kind == 15) {
            return Integer.compare(a.id, b.id);
        }
        ViewStructureNode x = a.layoutNode;
        ViewStructureNode y = b.layoutNode;
        return x.zIndex == y.zIndex ? Integer.compare(x.getPlaceOrder(), y.getPlaceOrder()) : Float.compare(x.zIndex, y.zIndex);
    }
}
