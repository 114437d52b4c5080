package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin-style collection helpers.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A list of the elements, in order. */
    public static List listOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
