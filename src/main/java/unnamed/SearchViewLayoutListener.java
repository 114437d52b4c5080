/*
 * Layout-change callback that resizes a SearchView's suggestion dropdown to match its anchor. Kind
 * selects the behavior. The default branch looks up the text field, its anchor and the search
 * plate on every layout. It then sets the dropdown's horizontal offset and width from the anchor
 * width, background padding, plate padding and icon space.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import org.fossify.calendar.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public SearchViewLayoutListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                SearchView sv = (SearchView) this.target;
                AutoCompleteTextView editText = (AutoCompleteTextView) sv.findViewById(R.id.search_src_text);
                View anchor = sv.findViewById(editText.getDropDownAnchor());
                // Nothing is adjusted until the anchor is wider than 1 pixel, so early layouts
                // with a zero-width anchor leave the dropdown unchanged.
                if (anchor.getWidth() > 1) {
                    Resources resources = sv.getContext().getResources();
                    int paddingLeft = sv.findViewById(R.id.search_plate).getPaddingLeft();
                    Rect rect = new Rect();
                    boolean flag = Flags.enabled;
                    // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isLayoutRtl = sv.getLayoutDirection() == 1;
                    // Space for the suggestion icon and its text padding is reserved only when the
                    // view is iconified by default. Otherwise it is 0.
                    int dimensionPixelSize = sv.isIconfiedByDefault() ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    editText.getDropDownBackground().getPadding(rect);
                    // In right-to-left layouts the offset only cancels the background's left
                    // padding. In left-to-right layouts it is the plate padding minus icon space
                    // and background padding. Example: padding 16, icon 0 and rect.left 8 give 8.
                    editText.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (dimensionPixelSize + rect.left));
                    // Example: anchor 500, rect 8 on each side, icon 0 and plate padding 16 give a
                    // width of 500.
                    editText.setDropDownWidth(((anchor.getWidth()
 + rect.left) + rect.right) + dimensionPixelSize - paddingLeft);
                    return;
                }
                return;
        }
    }
}
