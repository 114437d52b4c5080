// Stand-in for the shared library's radio list item model.
package unnamed;

/**
 * One row of a ChoiceDialog: its id, its text and the value handed back when it is chosen.
 */
public final class ChoiceItem {
    public final int id;
    public final String title;
    public final Object value;

    public ChoiceItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
