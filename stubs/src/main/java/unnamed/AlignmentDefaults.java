// Stand-in for the empty alignment-lines map that layouts pass to MeasureScope.layout.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AlignmentDefaults {
    public static final Map EMPTY = Collections.emptyMap();

    private AlignmentDefaults() {
    }
}
