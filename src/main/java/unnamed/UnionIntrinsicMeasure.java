package unnamed;

public final class UnionIntrinsicMeasure implements IntrinsicMeasurable {
    public final IntrinsicMeasurable first;
    public final IntrinsicMeasurable second;

    public UnionIntrinsicMeasure(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasurable intrinsicMeasurable2) {
        this.first = intrinsicMeasurable;
        this.second = intrinsicMeasurable2;
    }

    @Override
    public final int minIntrinsicHeight(Density density) {
        // Both parts are always asked; for example, heights of 10 and 24 give 24.
        return Math.max(this.first.minIntrinsicHeight(density), this.second.minIntrinsicHeight(density));
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.maxIntrinsicWidth(density, layoutDirection), this.second.maxIntrinsicWidth(density, layoutDirection));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsicMeasure)) {
            return false;
        }
        UnionIntrinsicMeasure unionIntrinsicMeasure = (UnionIntrinsicMeasure) obj;
        // Order matters: a union of a and b is not equal to a union of b and a, even though both
        // measure the same.
        return CommonUtils.areEqual(unionIntrinsicMeasure.first, this.first) && CommonUtils.areEqual(unionIntrinsicMeasure.second, this.second);
    }

    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Hash is 31 * hash(second) + hash(first); for example, hashes 1 and 2 give 63.
        return (this.second.hashCode() * 31) + hashCode;
    }

    public final String toString() {
        return "(" + this.first + " \u222a " + this.second + ")";
    }
}
