// Stand-in for the receiver of a renamed function reference: selects the item at an index, by its text.
package unnamed;

public interface ItemSelectionTarget {
    void select(int index, String text);
}
