// Stand-in for Compose UI's SemanticsPropertyKey: a named semantics property and how a parent merges a
// child's value into its own.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AutofillKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final Function2 mergePolicy;

    public AutofillKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    /** The merged value of a parent's and a child's property. */
    public Object merge(Object parentValue, Object childValue) {
        return mergePolicy.invoke(parentValue, childValue);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
