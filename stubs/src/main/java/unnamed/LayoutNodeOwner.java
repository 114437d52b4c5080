// Stand-in for Compose foundation's LazyLayoutItemContentFactory: it gives the item provider of a lazy layout.
package unnamed;

import java.util.function.Supplier;

public class LayoutNodeOwner {
    /** Gives the current item provider. */
    public final Supplier cacheProvider;

    public LayoutNodeOwner(Supplier cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
