// Stand-in for Compose's SetComposingTextCommand: puts text in place of the composition (else the
// selection) and makes it the new composition.
package unnamed;

public final class SetComposingTextCommand implements EditOperation {
    public final AnnotatedText annotatedString;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        boolean composing = buffer.compositionStart >= 0;
        int start = composing ? buffer.compositionStart : buffer.selectionStart;
        int end = composing ? buffer.compositionEnd : buffer.selectionEnd;
        String text = annotatedString.text;
        buffer.text.replace(start, end, text);
        boolean empty = text.isEmpty();
        buffer.compositionStart = empty ? -1 : start;
        buffer.compositionEnd = empty ? -1 : start + text.length();
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
    }
}
