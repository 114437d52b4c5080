// Stand-in for Compose UI's SubcomposeMeasureScope: a measure scope with the Density unit conversions.
package unnamed;

import java.util.Map;

public interface DensityDelegate extends MeasureScope, Density {
    /** TextUnit.roundToPx: the sp value, packed in j, as rounded pixels. */
    int roundToPx(long j);

    /** TextUnit.toPx. */
    float toPx(long j);

    /** layout(...) with a second block (the rulers) run with the placement. */
    EventStore layout(int width, int height, Map alignmentLines, ResultFunction rulers, ResultFunction placementBlock);

    /** DpSize.toSize. */
    long toSizePx(long j);

    /** TextUnit.toDp. */
    float toDpFromSp(long j);

    /** Dp.toSp. */
    long toSp(float f);

    /** Int.toDp. */
    float toDpFromPx(int i);

    /** Whether the measure runs in a lookahead pass. */
    boolean isLookingAhead();

    /** Dp.toPx. */
    float toPxFromDp(float f);

    /** Float.toSp. */
    long toSpFromDp(float f);

    /** Size.toDpSize. */
    long toDpSize(long j);

    /** Float.toDp. */
    float toDp(float f);
}
