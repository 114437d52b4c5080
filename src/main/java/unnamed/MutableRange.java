/*
 * Immutable record of a value with start and end indexes and a string tag, compared, hashed and
 * printed using all four fields.
 */
package unnamed;

public final class MutableRange {
    public final Object value;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object obj, String str) {
        this.value = obj;
        this.start = start;
        this.end = end;
        this.tag = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) other;
        if (!CommonUtils.areEqual(this.value, mutableRange.value)) {
            return false;
        }
        if (this.start != mutableRange.start) {
            return false;
        }
        // Equality needs all four fields to match: value and tag through CommonUtils.areEqual,
        // start and end by ==.
        return this.end == mutableRange.end && CommonUtils.areEqual(this.tag, mutableRange.tag);
    }

    public final int hashCode() {
        Object obj = this.value;
        // The value's hash counts as 0 when the value is null; it is mixed with start and then
        // with end, and the tag's hash is added at the end.
        int hash = DataClassSupport.mixInt(this.end, DataClassSupport.mixInt(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
        return this.tag.hashCode() + hash;
    }

    public final String toString() {
        // The text form labels the value field as "item".
        return RangeFormatter.format(new StringBuilder("MutableRange(item=").append(this.value).append(", start=").append(this.start).append(", end=")
                .append(this.end).append(", tag="), this.tag, ')');
    }
}
