// Stand-in for Compose foundation's ContextMenuState.Status.
package unnamed;

public class MenuStatus {
}
