// Stand-in for the Compose multi-paragraph's paragraph info: one paragraph and the text offsets it covers.
package unnamed;

public final class RangeState {
    public final TextMetrics paragraph;
    public final int startIndex;
    public final int endIndex;

    public RangeState(TextMetrics paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** A whole-text offset as an offset inside this paragraph. */
    public int toLocalIndex(int index) {
        return Math.max(0, Math.min(index, endIndex) - startIndex);
    }
}
