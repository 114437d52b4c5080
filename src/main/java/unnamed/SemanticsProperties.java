/*
 * Holds two shared AutofillKey constants, each made from a name, a boolean flag and a merge
 * policy.
 */
package unnamed;

public abstract class SemanticsProperties {

    public static final AutofillKey testTagsAsResourceId = new AutofillKey("TestTagsAsResourceId", false, MergePolicy.TEST_TAGS_POLICY);
    public static final AutofillKey accessibilityClassName = new AutofillKey("AccessibilityClassName", true, MergePolicy.CLASS_NAME_POLICY);
}
