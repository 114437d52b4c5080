// Stand-in for Compose foundation's LegacyTextFieldState.
package unnamed;

public class TextFieldController {
}
