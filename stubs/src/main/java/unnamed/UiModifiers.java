// Stand-in for Compose UI's Modifier companion: the empty modifier.
package unnamed;

public final class UiModifiers {
    public static final UiModifier EMPTY = EmptyModifier.INSTANCE;

    private UiModifiers() {
    }
}
