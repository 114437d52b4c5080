// Stand-in for Compose foundation's text field scroll helper getCursorRectInScroller: the cursor's rectangle
// in the text layout, as wide as the cursor (2dp) and mirrored in a right-to-left field.
package unnamed;

import android.text.Layout;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static Bounds cursorBounds(MeasureScope scope, int cursorOffset, TransformedTextValue transformedText, Layout layout, boolean rtl, int textFieldWidth) {
        float left = 0f;
        float top = 0f;
        float bottom = 0f;
        if (layout != null) {
            int offset = Math.max(0, Math.min(transformedText.offsetMapping.originalToTransformed(cursorOffset), layout.getText().length()));
            int line = layout.getLineForOffset(offset);
            left = layout.getPrimaryHorizontal(offset);
            top = layout.getLineTop(line);
            bottom = layout.getLineBottom(line);
        }
        int thickness = scope.roundToPx(2f);
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new Bounds(cursorLeft, top, cursorRight, bottom);
    }
}
