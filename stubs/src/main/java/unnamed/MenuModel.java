// Stand-in for AppCompat's menu model (MenuBuilder): the callback told of mode changes.
package unnamed;

public class MenuModel {
    public MenuCallback callback;
}
