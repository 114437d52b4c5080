// Stand-in for Compose UI's empty semantics modifier node at the root of the unmerged semantics tree.
package unnamed;

public class AutofillHost extends LayoutNodeBase {
}
