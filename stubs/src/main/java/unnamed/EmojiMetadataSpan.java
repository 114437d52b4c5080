// Stand-in for emoji2's emoji span.
package unnamed;

public final class EmojiMetadataSpan {
    public final MatchState metadata;

    public EmojiMetadataSpan(MatchState metadata) {
        this.metadata = metadata;
    }
}
