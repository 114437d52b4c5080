// Stand-in for a renamed AppCompat menu internal (MenuBuilder).
package unnamed;

/** A menu: its root menu and closing it. */
public class Decoration {
    public boolean open = true;

    public Decoration getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
