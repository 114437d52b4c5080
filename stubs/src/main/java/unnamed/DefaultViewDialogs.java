// Stand-in for a renamed library internal (the default dialog helper of a view).
package unnamed;

/** The default dialog helper; it counts its refreshes, having no dialogs of its own. */
public class DefaultViewDialogs implements ViewDialogs {
    public int refreshCount;

    @Override
    public void refresh() {
        refreshCount++;
    }
}
