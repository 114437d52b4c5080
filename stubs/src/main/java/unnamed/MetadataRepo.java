// Stand-in for a renamed emoji2 internal (MetadataRepo).
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji font's typeface and its metadata. */
public class MetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    /** Two chars per emoji, in metadata order: the text drawn with the typeface. */
    public char[] emojiChars = new char[0];

    public MetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
