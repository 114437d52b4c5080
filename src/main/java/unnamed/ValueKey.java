/*
 * One named kind of inset, identified by a short index that serves as both bit mask and lookup
 * key. refresh copies this key's insets and visibility from a snapshot into two state holders. The
 * edge getters and toString read the current insets from the first holder. Equality and hash use
 * only the index, so two keys with the same index but different labels are equal.
 */
package unnamed;

import androidx.core.graphics.Insets;

public final class ValueKey implements EdgeInsets {
    /**
     * Narrowed to a short, so only the low 16 bits of the constructor argument are kept.
     */
    public final short index;
    public final String label;
    public final ValueHolder metricsState;
    public final ValueHolder visibleState;

    public ValueKey(int i, String str) {
        this.index = (short) i;
        this.label = str;
        // Starts with zero insets and visible until the first refresh.
        this.metricsState = ReminderPickerHelper.createState(Insets.NONE);
        this.visibleState = ReminderPickerHelper.createState(Boolean.TRUE);
    }

    @Override
    public final int getBottom(Density density) {
        // Density and layout direction are ignored; the stored value is returned as is.
        return getState().bottom;
    }

    @Override
    public final int getTop(Density density) {
        return getState().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getState().right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getState().left;
    }

    public final Insets getState() {
        return (Insets) this.metricsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ValueKey) && this.index == ((ValueKey) obj).index) {
            return true;
        }
        return false;
    }

    // A mask of 0 refreshes regardless of this key's bits.
    public final void refresh(InsetsSnapshot snapshot, int i) {
        short key = this.index;
        // Example: index 8 with mask 12 refreshes, since 12 & 8 is 8. Mask 3 skips it.
        if (i == 0 || (i & key) != 0) {
            Insets metrics = snapshot.source.getInsets(key);
            this.metricsState.setValue(metrics);
            boolean visible = snapshot.source.isVisible(key);
            this.visibleState.setValue(Boolean.valueOf(visible));
        }
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Produces label(left, top, right, bottom), for example label(0, 24, 0, 48).
        StringBuilder sb = new StringBuilder(this.label);
        sb.append('(');
        sb.append(getState().left);
        sb.append(", ");
        sb.append(getState().top);
        sb.append(", ");
        sb.append(getState().right);
        sb.append(", ");
        return StringBuilderUtils.appendValueAndSuffix(sb, getState().bottom, ')');
    }
}
