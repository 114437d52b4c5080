// Stand-in for Kotlin's listOf, renamed.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List fromArray(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /**
     * Copies into a resizable list, where Kotlin's listOf wraps the array at fixed size.
     */
    public static List listOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
