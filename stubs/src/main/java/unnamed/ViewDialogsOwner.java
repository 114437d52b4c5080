// Stand-in for a renamed library internal (the owner of a view's dialog helper holder).
package unnamed;

public class ViewDialogsOwner {
    public final ViewDialogsHolder dialogsHolder = new ViewDialogsHolder();
}
