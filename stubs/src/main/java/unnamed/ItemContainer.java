// Stand-in for Compose's lazy list item container.
package unnamed;

public interface ItemContainer {
    void add(ItemContentWrapper content, int firstIndex, int lastIndex);
}
