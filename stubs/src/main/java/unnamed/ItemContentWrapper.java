// Stand-in for Compose's lazy list interval that wraps item content.
package unnamed;

public final class ItemContentWrapper {
    public final ItemContent content;

    public ItemContentWrapper(ItemContent content) {
        this.content = content;
    }
}
