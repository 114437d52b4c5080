// Stand-in for the shared library's Compose helpers: rememberAlertDialogState.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** The dialog state remembered at this call site (made on the first run). */
    public static DialogState rememberDialogState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerKeys.EMPTY) {
            state = new DialogState();
            composer.updateRememberedValue(state);
        }
        return (DialogState) state;
    }
}
