/*
 * Callback that animates a visibility change and returns a disposable handle. invoke null-checks
 * its argument and animates over the captured timeout on the default dispatcher, passing the
 * inverse of hidden. It then sets the control handle's target enabled state from animated when a
 * handle exists.
 */
package unnamed;

public final class SwitchStateUpdater implements ResultFunction {
    public final VisibilityAnimator manager;
    public final long timeout;
    public final boolean hidden;
    public final boolean animated;

    public SwitchStateUpdater(VisibilityAnimator manager, long timeout, boolean hidden, boolean animated) {
        this.manager = manager;
        this.timeout = timeout;
        this.hidden = hidden;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Value) obj).getClass();
        long duration = this.timeout;
        boolean z = !this.hidden;
        TaskDispatcher executor = DispatcherHolder.defaultDispatcher;
        VisibilityAnimator manager = this.manager;
        manager.animate(duration, z, executor);
        ControlHandle handle = manager.controlHandle;
        // With no control handle, the enabled state is left untouched.
        if (handle != null) {
            ((BitFlags) handle.target).setEnabled(this.animated);
        }
        return new DisposeHandle((byte) 1);
    }
}
