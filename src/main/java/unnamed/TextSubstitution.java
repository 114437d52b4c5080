/*
 * Data holder pairing an original text with a substitute, plus a showing flag and an optional
 * layout cache. Equality covers all four fields, while toString prints only the flag and the
 * cache. Because the flag, the substitute and the cache are mutable, the hash of an instance can
 * change after it is stored in a hashed collection.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String originalText, String substitutedText) {
        this.originalText = originalText;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!CommonUtils.areEqual(this.originalText, textSubstitution.originalText)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.substitutedText, textSubstitution.substitutedText)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitution.isShowingSubstitution) {
            return false;
        }
        if (!CommonUtils.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The original text is dereferenced directly, so it must be non-null for hashing. The
        // substitute and flag are mixed in with multiplier 31, in field order.
        int g = DataClassSupport.mixBoolean(DataClassSupport.mixString(this.originalText.hashCode() * 31, this.substitutedText, 31), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        // A null cache adds zero.
        return g + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
    }
}
