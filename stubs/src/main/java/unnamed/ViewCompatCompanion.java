// Stand-in for a renamed AndroidX core internal (ViewCompat's static maps).
package unnamed;

import java.util.WeakHashMap;

/** The views' animators, kept weakly. */
public final class ViewCompatCompanion {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatCompanion() {
    }
}
