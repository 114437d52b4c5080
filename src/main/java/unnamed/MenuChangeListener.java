/*
 * Callback interface with one method, which receives the Decoration menu that changed.
 */
package unnamed;

public interface MenuChangeListener {
    void onMenuChanged(Decoration menu);
}
