/*
 * Accessibility delegate for a RecyclerView that sends events, node info and actions on to its
 * layout manager. Each method runs the base AccessibilityDelegateCompat behaviour first. It passes
 * anything on only while the adapter has no pending updates and a layout manager is set. The
 * itemDelegate is built bound to this delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // By the time this line runs, recyclerView is already set, so the item delegate sees a
        // fully built outer delegate.
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The event keeps only the base fields when its source is not a RecyclerView or when the
        // stored RecyclerView has pending adapter updates; the pending check is made on the field,
        // not on the view.
        if (!(view instanceof RecyclerView) || this.recyclerView.hasPendingAdapterUpdates()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // getLayoutManager() is read again after the null check; both reads must return the same
        // manager.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeActionHost) {
        super.onInitializeAccessibilityNodeInfo(view, nodeActionHost);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The recycler and state come from the RecyclerView the layout manager is attached to,
        // through RecyclerAccess in RecyclerView's package.
        RecyclerView recyclerView2 = RecyclerAccess.recyclerView(layoutManager);
        layoutManager.onInitializeAccessibilityNodeInfo(RecyclerAccess.recycler(recyclerView2), RecyclerAccess.state(recyclerView2), nodeActionHost);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The layout manager is asked only when the base did not handle the action; while updates
        // are pending or no manager is set, the result is false.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = RecyclerAccess.recyclerView(layoutManager);
        return layoutManager.performAccessibilityAction(RecyclerAccess.recycler(recyclerView2), RecyclerAccess.state(recyclerView2), i, bundle);
    }
}
