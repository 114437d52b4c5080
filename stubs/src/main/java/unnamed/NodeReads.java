// Stand-in for Compose UI's observeReads on an observer modifier node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeReads {
    private NodeReads() {
    }

    /**
     * Runs the block for the node. The stand-in keeps no snapshot observer, so the reads are not
     * tracked and the node is not told of later changes.
     */
    public static void observeReads(LayoutNodeBase node, Function0 block) {
        block.invoke();
    }
}
