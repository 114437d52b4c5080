// Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter (holds the text input node attached to it).
package unnamed;

public class InputNodeHolder {
    public TextFieldModifierNode inputNode;

    /** Forgets the node when it is the one held. */
    public void release(TextFieldModifierNode node) {
        if (inputNode == node) {
            inputNode = null;
        }
    }
}
