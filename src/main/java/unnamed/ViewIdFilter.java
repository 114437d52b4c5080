/*
 * Function whose behaviour depends on kind. Kind 0 asks an IdMatcher whether it matches the id.
 * Kind 1 tests whether a View's own id equals it. Any other kind restores the thread's current
 * snapshot with its read observer and then throws.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewIdFilter extends Lambda implements Function1 {
    public final byte kind;
    public final int id;

    /**
     * The instant argument is not stored; this constructor always selects the default branch.
     */
    public ViewIdFilter(InstantRef instant, int i) {
        super(1);
        this.kind = 2;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        switch (this.kind) {
            case 0:
                return ((IdMatcher) obj).matchesId(i);
            case 1:
                // Only the view's own id is compared; children are not searched.
                return Boolean.valueOf(((View) obj).getId() == i);
            default:
                LayoutItem item = (LayoutItem) obj;
                SnapshotHandle snapshot = SnapshotKernel.threadSnapshot.get();
                ResultFunction observer = snapshot != null ? snapshot.readObserver : null;
                // The snapshot and its read observer are restored before the throw below.
                SnapshotKernel.restore(snapshot, SnapshotKernel.makeCurrent(snapshot), observer);
                item.getClass();
                long size = LayoutDefaults.DEFAULT;
                // This mode never completes normally.
                throw null;
        }
    }

    public ViewIdFilter(int i, byte b) {
        super(1);
        this.kind = b;
        this.id = i;
    }
}
