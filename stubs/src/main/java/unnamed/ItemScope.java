// Stand-in for Compose foundation's scope of a composable's content (a column's or lazy item's scope).
package unnamed;

public interface ItemScope {
}
