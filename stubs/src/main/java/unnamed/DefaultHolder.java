// Stand-in for the Compose collection's empty int-keyed map.
package unnamed;

public final class DefaultHolder {
    public static final AutofillCallback DEFAULT = new AutofillCallback();

    private DefaultHolder() {
    }
}
