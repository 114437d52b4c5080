// Stand-in for Compose UI's CoreSemanticsModifierNode: a semantics node whose properties a block sets.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoreSemanticsNode extends LayoutNodeBase implements SemanticsModifierNode {
    public final Function1 properties;

    public CoreSemanticsNode(Function1 properties) {
        this.properties = properties;
        this.kinds = 8;
        this.aggregateKinds = 8;
    }

    @Override
    public boolean isImportantForBounds() {
        return true;
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return false;
    }
}
