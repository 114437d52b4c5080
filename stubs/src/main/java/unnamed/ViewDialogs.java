// Stand-in for a renamed library internal (a view's dialog helper, refreshed after a change).
package unnamed;

public interface ViewDialogs {
    void refresh();
}
