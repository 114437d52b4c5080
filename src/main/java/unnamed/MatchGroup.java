/*
 * Value class pairing matched text with its IntRange; equals, hashCode and toString are all based
 * on both fields.
 */
package unnamed;

import kotlin.ranges.IntRange;


public final class MatchGroup {

    public final String value;
    public final IntRange range;

    public MatchGroup(String str, IntRange intRange) {
        this.value = str;
        this.range = intRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MatchGroup)) return false;
        MatchGroup other = (MatchGroup) obj;
        if (!value.equals(other.value)) return false;
        return range.equals(other.range);
    }

    @Override
    public final int hashCode() {
        // Computed as the value hash times 31 plus the range hash, which keeps it consistent with
        // equals comparing both fields.
        return range.hashCode() + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ')';
    }
}
