// Stand-in for Compose's EditCommand: one change applied to the editing buffer.
package unnamed;

public interface EditOperation {
    void applyTo(EditBuffer buffer);
}
