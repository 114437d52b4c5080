/*
 * A List whose subList is declared to return SubListView instead of List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ListWithSubList extends List, Collection, MappedMarker {
    SubListView subList(int startIndex, int endIndex);
}
