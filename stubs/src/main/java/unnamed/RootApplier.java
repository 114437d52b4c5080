// Stand-in for Compose UI's UiApplier: applies a composition's changes from the root node down.
package unnamed;

import java.util.ArrayDeque;

public final class RootApplier implements Applier {
    public final LayoutTreeNode root;
    private final ArrayDeque<Object> path = new ArrayDeque<>();
    public Object current;

    public RootApplier(LayoutTreeNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public void moveDown(Object node) {
        path.push(current);
        current = node;
    }

    @Override
    public void moveUp() {
        current = path.pop();
    }
}
