// Stand-in for the merge policies of Compose UI's semantics properties: test tags as resource ids keep
// the parent's value when set; an accessibility class name keeps the parent's as well.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergePolicy {
    private MergePolicy() {
    }

    public static final Function2 TEST_TAGS_POLICY = (parent, child) -> parent != null ? parent : child;

    public static final Function2 CLASS_NAME_POLICY = (parent, child) -> parent != null ? parent : child;
}
