// Stand-in for a read-only group of items whose entries MapEntryIterator walks in its second mode.
package unnamed;

import java.util.List;

public final class ItemGroup {
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}
