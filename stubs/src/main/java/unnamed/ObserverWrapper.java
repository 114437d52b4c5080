// Stand-in for a renamed AndroidX lifecycle internal (an observer bound to an owner's lifecycle).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Remembers the last lifecycle event its owner went through. */
public final class ObserverWrapper implements LifecycleEventObserver {
    public final Object observer;
    public final Object source;
    public final byte kind;
    public Lifecycle.Event lastEvent;

    public ObserverWrapper(Object observer, Object source, byte kind) {
        this.observer = observer;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        lastEvent = event;
    }
}
