// Stand-in for emoji2's emoji metadata as the emoji processor sees it.
package unnamed;

public class MatchState {
    public int flags;
    /** The font data the emoji's glyph comes from, its index there, and its metadata item. */
    public MetadataRepo fontData;
    public int id;
    public MetadataTable metadata;

    public MetadataTable getMetadata() {
        return metadata;
    }
}
