// Stand-in for Compose foundation's LegacyTextFieldState.
package unnamed;

public class TextFieldController {
    /** Whether the text field has focus. */
    public boolean hasFocus;

    public boolean getHasFocus() {
        return hasFocus;
    }
}
