/*
 * Wraps a text and a kind byte: as a span handler it checks whether a span range equals the text
 * exactly, and as an object constructor it always throws a JsonIOException carrying the text.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ExactTextMatcher implements ObjectConstructor, ResultProvider {
    public final byte kind;
    public final String text;

    public ExactTextMatcher(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final boolean handleEmoji(CharSequence span, int startIndex, int endIndex, MatchState matchState) {
        if (!TextUtils.equals(span.subSequence(startIndex, endIndex), text)) {
            return true;
        }
        // On an exact match, keeps the low two bits of flags, sets the 4 bit and clears the rest,
        // e.g. 0b1011 becomes 0b0111; a mismatch leaves flags untouched.
        matchState.flags = (matchState.flags & 3) | 4;
        return false;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException(text);
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return "<" + text + '>';
            default:
                return super.toString();
        }
    }
}
