/*
 * Mutable record pairing a fragment and an id with animation values, an enabled flag and current
 * and pending lifecycle states. Both lifecycle states start at RESUMED when an owner is given.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class StateHolder {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int id;
    public Fragment owner;
    public boolean isEnabled;
    public Lifecycle.State state;
    public Lifecycle.State pendingState;

    /**
     * Leaves isEnabled false and all four animation values at 0.
     */
    public StateHolder(int id, Fragment owner) {
        this.id = id;
        this.owner = owner;
        isEnabled = false;
        state = Lifecycle.State.RESUMED;
        pendingState = Lifecycle.State.RESUMED;
    }

    /**
     * Same as the two-argument form except that isEnabled starts true; priority is not stored.
     */
    public StateHolder(int id, Fragment owner, int priority) {
        this.id = id;
        this.owner = owner;
        isEnabled = true;
        state = Lifecycle.State.RESUMED;
        pendingState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves both lifecycle states and the owner null, isEnabled false and every int at 0.
     */
    public StateHolder() {
    }
}
