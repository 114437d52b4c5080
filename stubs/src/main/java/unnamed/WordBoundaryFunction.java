// Stand-in for Compose text's WordIterator: word boundaries of a text, from java.text.BreakIterator.
package unnamed;

import java.text.BreakIterator;

public final class WordBoundaryFunction {
    public final CharSequence text;
    private final BreakIterator iterator = BreakIterator.getWordInstance();

    public WordBoundaryFunction(CharSequence text) {
        this.text = text;
        iterator.setText(text.toString());
    }

    /** The first boundary after offset, or -1. */
    public int following(int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        int b = iterator.following(Math.max(offset, 0));
        return b == BreakIterator.DONE ? -1 : b;
    }

    /** The last boundary before offset, or -1. */
    public int preceding(int offset) {
        if (offset <= 0) {
            return -1;
        }
        int b = iterator.preceding(Math.min(offset, text.length()));
        return b == BreakIterator.DONE ? -1 : b;
    }

    /** A boundary where a word begins. */
    public boolean isWordStart(int offset) {
        return offset < text.length() && Character.isLetterOrDigit(Character.codePointAt(text, offset))
                && (offset == 0 || iterator.isBoundary(offset));
    }

    /** A boundary where a word ends. */
    public boolean isWordEnd(int offset) {
        return offset > 0 && offset <= text.length() && Character.isLetterOrDigit(Character.codePointBefore(text, offset))
                && (offset == text.length() || iterator.isBoundary(offset));
    }
}
