// Stand-in for a renamed AndroidX core internal (MenuHostHelper's provider entry).
package unnamed;

/** One menu provider registered on a host. */
public class MenuProviderEntry {
    public final MenuProvider provider;

    public MenuProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }

    /** Answers whether it handled a menu item selection. */
    public interface MenuProvider {
        boolean handlesSelection();
    }
}
