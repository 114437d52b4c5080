package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accessibility work is passed to the layout manager, except when I() is true or there is no
 * layout manager.
 */
public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Only events whose host is a RecyclerView reach the layout manager, and none do while I()
        // is true.
        if (!(view instanceof RecyclerView) || this.recyclerView.I()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeActionHost nodeActionHost) {
        // Base node info is filled first; the layout manager then adds to the same host.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeActionHost.info);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.I() || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.recyclerView;
        layoutManager.onInitializeAccessibilityNodeInfo(recyclerView2.e, recyclerView2.j0, nodeActionHost);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base delegate gets the first chance. The layout manager is asked only if the base
        // did not handle the action.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.I() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.recyclerView;
        return layoutManager.performAccessibilityAction(recyclerView2.e, recyclerView2.j0, i, bundle);
    }
}
