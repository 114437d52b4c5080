// Stand-in for the Compose UI semantics properties the first commit's nodes set.
package unnamed;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final AutofillKey TOGGLE_STATE = new AutofillKey("ToggleableState", true, MergePolicy.CLASS_NAME_POLICY);
    public static final AutofillKey ROLE = new AutofillKey("Role", true, MergePolicy.CLASS_NAME_POLICY);
    public static final AutofillKey CONTENT_DESCRIPTION = new AutofillKey("ContentDescription", true, MergePolicy.CLASS_NAME_POLICY);
    /** Whether the node's children are laid out for reading as a group of their own. */
    public static final AutofillKey LOOKAHEAD_FLAG = new AutofillKey("IsTraversalGroup", true, MergePolicy.CLASS_NAME_POLICY);
    public static final AutofillKey TRAVERSAL_INDEX = new AutofillKey("TraversalIndex", true, MergePolicy.CLASS_NAME_POLICY);
    /** The editable text, an AutofillTextHolder. */
    public static final AutofillKey TEXT_HOLDER = new AutofillKey("EditableText", true, MergePolicy.CLASS_NAME_POLICY);
    /** The kind of content autofill fills in, a DataType. */
    public static final AutofillKey VALUE_KEY = new AutofillKey("ContentDataType", true, MergePolicy.CLASS_NAME_POLICY);
    public static final AutofillKey IS_ENABLED = new AutofillKey("IsEnabled", true, MergePolicy.CLASS_NAME_POLICY);
}
