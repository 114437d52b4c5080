// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture (holds its completer weakly).
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakFuture {
    public final WeakReference<TagHolder> ownerRef;

    public WeakFuture(TagHolder owner) {
        this.ownerRef = new WeakReference<>(owner);
    }
}
