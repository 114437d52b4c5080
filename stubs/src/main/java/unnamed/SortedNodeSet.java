// Stand-in for a renamed Compose runtime/UI internal (DepthSortedSet).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Nodes sorted by the given order. */
public final class SortedNodeSet {
    public final TreeSet set;

    public SortedNodeSet(Comparator order) {
        this.set = new TreeSet(order);
    }

    public void add(ViewStructureNode node) {
        set.add(node);
    }

    public boolean remove(ViewStructureNode node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
