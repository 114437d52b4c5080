// Stand-in for a renamed AndroidX core internal (MenuHostHelper).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The menu providers of a menu host. */
public class MenuHostHelper {
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
}
