/*
 * Value pair of packed color longs for the selection handle and the selection background. equals
 * compares both through CommonUtils.areEqual, hashCode combines them in the usual 31-based way,
 * and toString renders both colors through the color helpers.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors colors = (SelectionColors)other;
        int mode = ColorValues.DEFAULT_MODE;
        if (!CommonUtils.areEqual(this.selectionHandleColor, colors.selectionHandleColor)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.selectionBackgroundColor, colors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mode = ColorValues.DEFAULT_MODE;
        // The handle hash is multiplied by 31 and the background hash is added. For example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the handle color followed by the label for the next field, so the background
        // color can be appended directly after it.
        DataClassSupport.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorValues.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
