// Stand-in for Compose UI's holder of the platform AutofillManager.
package unnamed;

public final class AutofillManagerRef {
    public final Object manager;

    public AutofillManagerRef(Object manager) {
        this.manager = manager;
    }
}
