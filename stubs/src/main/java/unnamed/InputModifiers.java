// Stand-in for Compose UI's Modifier.pointerInput(key, block): the modifier with the pointer handler added.
package unnamed;

public final class InputModifiers {
    private InputModifiers() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, Object block) {
        return new PointerInput(modifier, key, block);
    }

    /** The handler block (restarted when key changes) after the modifier it wraps. */
    public static final class PointerInput implements UiModifier {
        public final UiModifier inner;
        public final Object key;
        public final Object block;

        PointerInput(UiModifier inner, Object key, Object block) {
            this.inner = inner;
            this.key = key;
            this.block = block;
        }
    }
}
