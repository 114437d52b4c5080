// Stand-in for Compose UI's Modifier companion: the empty modifier, which adds nothing.
package unnamed;

public final class EmptyModifier extends Scope {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super((byte) 0);
    }
}
