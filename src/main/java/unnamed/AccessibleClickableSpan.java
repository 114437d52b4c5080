/*
 * A span that, on click, asks its accessibility node to perform the stored action, passing the
 * span's id in a bundle so the handler can tell which span was hit.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {

    public final int actionId;

    public final AccessibilityNodeInfoCompat host;

    public final int spanId;

    public AccessibleClickableSpan(int i, AccessibilityNodeInfoCompat nodeActionHost, int i2) {
        this.spanId = i;
        this.host = nodeActionHost;
        this.actionId = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The handler reads the span id back under this exact key.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.actionId, bundle);
    }
}
