// Stand-in for a renamed emoji2 internal (EmojiCompat.InitCallback).
package unnamed;

/** Sets the state to true when the emoji loader has loaded. */
public final class LoadStateCallback {
    public final MutableValueState state;
    public final MultiRoleWrapper owner;

    public LoadStateCallback(MutableValueState state, MultiRoleWrapper owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
