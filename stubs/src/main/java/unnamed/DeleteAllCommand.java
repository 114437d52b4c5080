// Stand-in for Compose's DeleteAllCommand: empties the buffer.
package unnamed;

/**
 * Besides clearing the text, leaves the selection collapsed at 0 and both composition bounds at
 * -1.
 */
public final class DeleteAllCommand implements EditOperation {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.text.setLength(0);
        buffer.selectionStart = 0;
        buffer.selectionEnd = 0;
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
