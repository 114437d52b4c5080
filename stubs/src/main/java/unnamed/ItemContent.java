// Stand-in for Compose's lazy list item content.
package unnamed;

public interface ItemContent {
}
