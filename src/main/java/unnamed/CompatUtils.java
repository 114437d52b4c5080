/*
 * Static pass-throughs to newer Android platform calls for accessibility, velocity tracking, fling
 * limits and text line height; each forwards its arguments unchanged and returns the platform's
 * result. findRangeForRect is the one method with its own logic: it builds a segment finder for
 * the requested granularity and hands it, with the caller's comparator, to Layout.getRangeForRect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class CompatUtils {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The int is passed as the axis identifier, so the result is the tracker's last computed
     * velocity along that axis.
     */
    public static float getVelocityAxis(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect outBounds) {
        accessibilityNodeInfo.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Returns the text range whose segments fall inside area, as decided per segment by strategy;
     * the granularity argument i only selects how the text is split.
     */
    public static int[] findRangeForRect(TextLayoutHolder textLayoutHolder, RectF area, int i, RangeComparator strategy) {
        SegmentFinder segmentFinder;
        // Granularity 1 segments by words, anything else by grapheme clusters.
        if (i == 1) {
            CharSequence text = textLayoutHolder.layout.getText();
            WordBoundaryFunction wordBoundaries = textLayoutHolder.wordBoundaries();
            // Word segments come from the holder's word boundaries over the layout's text.
            SpanSegmenter spanSegmenter = new SpanSegmenter(text, wordBoundaries, (byte) 14);
            segmentFinder = new WordSegmentFinder(spanSegmenter);
        } else {
            // The paint is passed so cluster boundaries follow how the text is drawn.
            segmentFinder = new GraphemeClusterSegmentFinder(textLayoutHolder.layout.getText(), textLayoutHolder.paint);
        }
        // The platform calls the lambda with each segment's bounds and the area; the result is a
        // start and end offset pair, or null when no segment matches.
        return textLayoutHolder.layout.getRangeForRect(area, segmentFinder,
                (segmentBounds, bounds) -> strategy.isSegmentInside(segmentBounds, bounds));
    }

    /**
     * The three ints go to the platform as input device id, axis and source, in that order; the
     * minimum variant below takes the same order.
     */
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    public static void setTextLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }
}
