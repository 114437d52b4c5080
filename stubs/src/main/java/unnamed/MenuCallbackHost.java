// Stand-in for a renamed AppCompat menu internal (a menu popup holding its callback).
package unnamed;

/** A menu and the listener its item checks go to. */
public class MenuCallbackHost {
    public Decoration menu;
    public ItemCheckListener callback;
}
