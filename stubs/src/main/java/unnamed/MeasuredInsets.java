// Stand-in for a renamed Compose layout internal (fixed insets in pixels).
package unnamed;

public final class MeasuredInsets implements EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MeasuredInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getBottom(Density density) {
        return bottom;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return right;
    }
}
