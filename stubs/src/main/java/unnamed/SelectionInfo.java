// Stand-in for the shared library's list selection: the id an item selection started on and that item (null: none).
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final Object item;

    public SelectionInfo(long id, Object item) {
        this.id = id;
        this.item = item;
    }
}
