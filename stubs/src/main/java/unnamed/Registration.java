// Stand-in for a renamed Compose runtime internal (DisposableEffect results: a lifecycle observer or a saveable registry entry).
package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** kind 0 removes a lifecycle observer; kind 1 drops a key from a saveable state holder. */
public final class Registration {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final byte kind;

    public Registration(Object owner, Object key, Object value, byte kind) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 0) {
            ((LiveDataOwner) owner).getLifecycle().removeObserver((LifecycleObserver) key);
        } else {
            ((SaveableStateHolder) owner).store.remove(key);
        }
    }
}
