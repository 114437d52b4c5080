// Stand-in for Compose foundation's TextFieldScrollerPosition: how far a one-line (horizontal) or multi-line
// (vertical) text field is scrolled, kept so that the cursor stays in view.
package unnamed;

/**
 * Keeps a text field's cursor in view by shifting offset, held here in plain fields, unlike
 * Compose, which keeps offset and maximum in observed snapshot state.
 */
public final class ScrollPositionState {
    public Float offset = 0f;
    public float maximum;
    private Bounds previousCursor;

    public void update(LayoutOrientation orientation, Bounds cursor, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = difference;
        if (previousCursor == null || cursor.left != previousCursor.left || cursor.top != previousCursor.top) {
            boolean vertical = orientation == LayoutOrientation.Vertical;
            float start = vertical ? cursor.top : cursor.left;
            float end = vertical ? cursor.bottom : cursor.right;
            float visibleStart = offset;
            float visibleEnd = visibleStart + containerSize;
            float shift;
            if (end > visibleEnd) {
                shift = end - visibleEnd;
            } else if (start < visibleStart && end - start <= containerSize) {
                shift = start - visibleStart;
            } else {
                shift = 0f;
            }
            offset = offset + shift;
            previousCursor = cursor;
        }
        offset = Math.max(0f, Math.min(offset, Math.max(0f, difference)));
    }
}
