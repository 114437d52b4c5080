// Stand-in for Gson's ReflectionAccessFilter checks; no filters are registered here.
package unnamed;

import java.util.List;

public final class FilterUtils {
    private FilterUtils() {
    }

    /** Applies the registered reflection filters; an empty list allows everything. */
    public static void applyFilters(List filters) {
    }
}
