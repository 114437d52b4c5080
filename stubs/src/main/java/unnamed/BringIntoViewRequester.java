// Stand-in for Compose foundation's BringIntoViewRequester (the modifier nodes registered with it).
package unnamed;

import java.util.ArrayList;

public final class BringIntoViewRequester {
    public final ArrayList<LayoutNodeBase> modifiers = new ArrayList<>();
}
