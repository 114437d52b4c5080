// Stand-in for kotlinx.collections.immutable's ImmutableList, as the blocked-numbers screen holds its items.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only list over items (kept, not copied). */
public final class ItemList extends AbstractList implements SubListView {
    private final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public SubListView subList(int startIndex, int endIndex) {
        return new ItemList(items.subList(startIndex, endIndex));
    }
}
