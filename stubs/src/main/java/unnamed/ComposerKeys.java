// Stand-in for Compose runtime's Composer companion: Empty, what rememberedValue() gives for a slot never filled.
package unnamed;

public final class ComposerKeys {
    public static final EmptySentinel EMPTY = new EmptySentinel();

    private ComposerKeys() {
    }
}
