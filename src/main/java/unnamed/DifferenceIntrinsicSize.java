/*
 * Edge insets equal to first minus second on each side, floored at zero. equals and hashCode are
 * value-based and order-sensitive, so (a - b) and (b - a) differ.
 */
package unnamed;

public final class DifferenceIntrinsicSize implements EdgeInsets {
    public final EdgeInsets first;
    public final EdgeInsets second;

    public DifferenceIntrinsicSize(EdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(Density density) {
        // Example: a first top of 10 and a second top of 16 give -6, which is returned as 0.
        int difference = first.getTop(density) - second.getTop(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getBottom(Density density) {
        int difference = first.getBottom(density) - second.getBottom(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // The same density and direction go to both operands, so their left edges are resolved
        // alike before subtracting.
        int difference = first.getLeft(density, layoutDirection) - second.getLeft(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        int difference = first.getRight(density, layoutDirection) - second.getRight(density, layoutDirection);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DifferenceIntrinsicSize)) {
            return false;
        }
        DifferenceIntrinsicSize otherIntrinsics = (DifferenceIntrinsicSize) other;
        return CommonUtils.areEqual(otherIntrinsics.first, first) && CommonUtils.areEqual(otherIntrinsics.second, second);
    }

    @Override
    public final int hashCode() {
        // Combines both operands the same way equals compares them, keeping equal instances'
        // hashes equal.
        return second.hashCode() + first.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Renders as "(first - second)" using each operand's own toString.
        return "(" + first + " - " + second + ")";
    }
}
