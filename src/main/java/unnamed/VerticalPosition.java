/*
 * Menu placement rule on the vertical axis. The result is the anchor's top, plus the anchor
 * alignment applied to the anchor height, minus the menu alignment applied to the menu size, plus
 * a fixed offset. Equality and hashing cover both alignments and the offset, so equal rules always
 * hash alike.
 */
package unnamed;

public final class VerticalPosition implements MenuPositionRule {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalPosition(VerticalBias alignment, VerticalBias alignment2, int i) {
        this.menuAlignment = alignment;
        this.anchorAlignment = alignment2;
        this.offset = i;
    }

    @Override
    public final int position(PixelRect anchorBounds, long windowSize, int menuSize) {
        int height = anchorBounds.height();
        int anchorOffset = this.anchorAlignment.align(0, height);
        // Negated so the chosen point of the menu, rather than its top, lands on the anchor point.
        int menuOffset = -this.menuAlignment.align(0, menuSize);
        return anchorBounds.top + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPosition)) {
            return false;
        }
        VerticalPosition verticalPosition = (VerticalPosition) obj;
        if (!this.menuAlignment.equals(verticalPosition.menuAlignment)) {
            return false;
        }
        if (!this.anchorAlignment.equals(verticalPosition.anchorAlignment)) {
            return false;
        }
        if (this.offset != verticalPosition.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two bias floats with multiplier 31, then adds the offset's hash.
        return Integer.hashCode(this.offset) + DataClassSupport.mixFloat(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return StringBuilderUtils.appendValueAndSuffix(sb, this.offset, ')');
    }
}
