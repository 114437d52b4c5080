// Stand-in for Compose's group path description helpers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GroupPathUtils {
    private GroupPathUtils() {
    }

    /** Describes one group as a one-element path: the given key, or the group's own key. */
    public static List describeGroup(SlotCursor writer, Integer key, int index, int groupKey) {
        return Collections.singletonList(key != null ? key : Integer.valueOf(groupKey));
    }
}
