// Stand-in for a renamed AndroidX core internal (a font family resource entry).
package unnamed;

/** A font family read from XML: the font resource it names. */
public class FontFamily {
    public final int resourceId;

    public FontFamily(int resourceId) {
        this.resourceId = resourceId;
    }
}
