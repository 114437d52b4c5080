// Stand-in for Compose text's word Segmenter (kind 14 in the first commit): start and end boundaries of words.
package unnamed;

public final class SpanSegmenter {
    public final CharSequence text;
    public final WordBoundaryFunction words;
    public final byte kind;

    public SpanSegmenter(CharSequence text, WordBoundaryFunction words, byte kind) {
        this.text = text;
        this.words = words;
        this.kind = kind;
    }

    public int previousStartBoundary(int offset) {
        for (int b = words.preceding(offset); b != -1; b = words.preceding(b)) {
            if (words.isWordStart(b)) return b;
        }
        return -1;
    }

    public int previousEndBoundary(int offset) {
        for (int b = words.preceding(offset); b != -1; b = words.preceding(b)) {
            if (words.isWordEnd(b)) return b;
        }
        return -1;
    }

    public int nextStartBoundary(int offset) {
        for (int b = words.following(offset); b != -1; b = words.following(b)) {
            if (words.isWordStart(b)) return b;
        }
        return -1;
    }

    public int nextEndBoundary(int offset) {
        for (int b = words.following(offset); b != -1; b = words.following(b)) {
            if (words.isWordEnd(b)) return b;
        }
        return -1;
    }
}
