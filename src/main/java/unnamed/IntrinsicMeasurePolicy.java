/*
 * Derives the four intrinsic sizes from a single measure call. Each default wraps every measurable
 * in an IntrinsicRequest tagged Min or Max and Width or Height. It builds constraints from the
 * given size and a scope carrying the caller's layout direction. Heights are then read from
 * getCount and widths from getVersion on the returned EventStore.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    /**
     * The only method implementers must supply; all four defaults route through it with wrapped
     * requests instead of the raw measurables.
     */
    EventStore measure(MeasureScope measureScope, List windows, long constraints);

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        // Every element must be an EventMapper, or the cast throws ClassCastException.
        ArrayList requests = new ArrayList(measurables.size());
        int count = measurables.size();
        int index = 0;
        while (index < count) {
            requests.add(new IntrinsicRequest((EventMapper) measurables.get(index), IntrinsicSize.Max, IntrinsicDimension.Height, (byte) 0));
            index++;
        }
        // The given width is passed as the first createConstraints argument and the height slot is
        // 0.
        long constraints = ConstraintsFactory.createConstraints(width, 0, 13);
        // The height-type defaults read their answer from getCount.
        return this.measure(new LayoutScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requests, constraints).getCount();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        ArrayList requests = new ArrayList(measurables.size());
        int count = measurables.size();
        int index = 0;
        while (index < count) {
            requests.add(
                    new IntrinsicRequest((EventMapper) measurables.get(index), IntrinsicSize.Max, IntrinsicDimension.Width, (byte) 0)
            );
            index++;
        }
        // For width queries, the given height goes in the second slot and the first is 0.
        long constraints = ConstraintsFactory.createConstraints(0, height, 7);
        // The width-type defaults read their answer from getVersion.
        return this.measure(new LayoutScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requests, constraints).getVersion();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        ArrayList requests = new ArrayList(measurables.size());
        int count = measurables.size();
        int index = 0;
        while (index < count) {
            requests.add(
                    new IntrinsicRequest((EventMapper) measurables.get(index), IntrinsicSize.Min, IntrinsicDimension.Height, (byte) 0)
            );
            index++;
        }
        // Same constraints as maxIntrinsicHeight; only the Min tag on each request differs.
        long constraints = ConstraintsFactory.createConstraints(width, 0, 13);
        return this.measure(new LayoutScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requests, constraints).getCount();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        ArrayList requests = new ArrayList(measurables.size());
        int count = measurables.size();
        int index = 0;
        while (index < count) {
            requests.add(
                    new IntrinsicRequest((EventMapper) measurables.get(index), IntrinsicSize.Min, IntrinsicDimension.Width, (byte) 0)
            );
            index++;
        }
        // Same constraints as maxIntrinsicWidth; only the Min tag on each request differs.
        long constraints = ConstraintsFactory.createConstraints(0, height, 7);
        return this.measure(new LayoutScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requests, constraints).getVersion();
    }
}
