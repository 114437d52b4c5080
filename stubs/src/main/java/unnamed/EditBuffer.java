// Stand-in for Compose's EditingBuffer: the text, selection and composition being edited.
package unnamed;

public class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Marks start..end as the composition. */
    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    /** The composing range, or null when nothing is being composed. */

    public TextRangeValue composition() {
        return compositionStart < 0 ? null : new TextRangeValue(RangePacker.pack(compositionStart, compositionEnd));
    }
}
