// Stand-in for RecyclerView's item accessibility delegate (renamed): the delegate of each item view.
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;

public class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerAccessibilityDelegate recyclerViewDelegate;

    public ItemAccessibilityDelegate(RecyclerAccessibilityDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }
}
