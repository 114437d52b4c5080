// Stand-in for Compose UI's AppendedSemanticsElement: Modifier.semantics(mergeDescendants, properties).
package androidx.compose.ui.semantics;

import unnamed.ResultFunction;
import unnamed.Scope;

/**
 * Only holds both values; Compose's element also creates a semantics node.
 */
public final class AppendedSemanticsElement extends Scope {
    public final ResultFunction properties;
    public final boolean mergeDescendants;

    public AppendedSemanticsElement(ResultFunction properties, boolean mergeDescendants) {
        super((byte) 0);
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
