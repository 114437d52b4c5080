// Stand-in for Compose text's TextInclusionStrategy (whether a segment's bounds count as inside an area).
package unnamed;

import android.graphics.RectF;

public interface RangeComparator {
    boolean isSegmentInside(RectF segmentBounds, RectF area);
}
