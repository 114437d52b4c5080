// Stand-in for a renamed AndroidX lifecycle internal (a disposable observer registration).
package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Removes the observer from the owner's lifecycle on dispose. */
public final class Subscription {
    public final LiveDataOwner owner;
    public final LifecycleObserver observer;
    public final byte kind;

    public Subscription(LiveDataOwner owner, LifecycleObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
