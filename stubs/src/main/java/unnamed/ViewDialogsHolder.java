// Stand-in for a renamed library internal (holder of a view's dialog helper, made on first use).
package unnamed;

public class ViewDialogsHolder {
    public ViewDialogs dialogs;
}
