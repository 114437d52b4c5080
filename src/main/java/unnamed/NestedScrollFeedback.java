/*
 * Adapts the platform ScrollFeedbackProvider, created once for the given NestedScrollView, to
 * ScrollFeedbackTarget, forwarding scroll-limit and scroll-progress calls with their arguments
 * unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollFeedback implements ScrollFeedbackTarget {
    public final ScrollFeedbackProvider provider;

    public NestedScrollFeedback(final NestedScrollView start) {
        this.provider = ScrollFeedbackProvider.createProvider(start);
    }

    @Override
    public final void onScrollLimit(final int n, final int n2, final int n3, final boolean b) {
        this.provider.onScrollLimit(n, n2, n3, b);
    }

    @Override
    public final void onScrollProgress(final int n, final int n2, final int n3, final int n4) {
        this.provider.onScrollProgress(n, n2, n3, n4);
    }
}
