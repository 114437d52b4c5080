// Stand-in for a renamed AndroidX core internal (FontsContractCompat.FontInfo).
package unnamed;

import android.net.Uri;

/** A font the font provider returned: its file's uri, weight, italic flag and result code (0 is OK). */
public class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
