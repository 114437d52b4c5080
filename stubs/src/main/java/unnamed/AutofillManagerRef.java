// Stand-in for Compose UI's holder of the platform AutofillManager.
package unnamed;

public final class AutofillManagerRef {
    public final Object manager;

    public AutofillManagerRef(Object manager) {
        this.manager = manager;
    }

    /** Tells the platform autofill manager that a virtual child of the view appeared or vanished. */
    public void notifyVisibilityChanged(android.view.View view, int virtualId, boolean visible) {
        ((android.view.autofill.AutofillManager) manager).notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
