// Stand-in for Compose foundation's EmptyBoxMeasurePolicy: a box without content takes its minimum size.
package unnamed;

import java.util.List;

public final class EmptyLayoutPolicy implements IntrinsicMeasurePolicy {
    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();

    @Override
    public EventStore measure(MeasureScope measureScope, List measurables, long constraints) {
        return measureScope.layout(ConstraintExtKt.minWidth(constraints), ConstraintExtKt.minHeight(constraints), AlignmentDefaults.EMPTY, PlaceBlocks.NOTHING);
    }
}
