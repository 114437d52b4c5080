// Stand-in for the Compose UI semantics properties the first commit's nodes set.
package unnamed;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final AutofillKey TOGGLE_STATE = new AutofillKey("ToggleableState", true, MergePolicy.CLASS_NAME_POLICY);
}
