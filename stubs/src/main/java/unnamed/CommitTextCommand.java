// Stand-in for Compose's CommitTextCommand: puts text in place of the composition (else the selection).
package unnamed;

public final class CommitTextCommand implements EditOperation {
    public final AnnotatedText annotatedString;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    /** The cursor lands newCursorPosition after the text's end when positive, else before its start. */
    @Override
    public void applyTo(EditBuffer buffer) {
        boolean composing = buffer.compositionStart >= 0;
        int start = composing ? buffer.compositionStart : buffer.selectionStart;
        int end = composing ? buffer.compositionEnd : buffer.selectionEnd;
        String text = annotatedString.text;
        buffer.text.replace(start, end, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
