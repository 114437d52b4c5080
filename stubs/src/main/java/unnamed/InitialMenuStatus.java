// Stand-in for Compose foundation's ContextMenuState.Status.Closed.
package unnamed;

public final class InitialMenuStatus extends MenuStatus {
    public static final InitialMenuStatus INSTANCE = new InitialMenuStatus();

    @Override
    public String toString() {
        return "Closed";
    }
}
