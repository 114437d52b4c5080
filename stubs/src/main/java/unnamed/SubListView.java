// Stand-in for the renamed immutable list's sub-list view (kotlinx.collections.immutable).
package unnamed;

public interface SubListView extends ListWithSubList {
}
