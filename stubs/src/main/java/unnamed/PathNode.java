// Stand-in for Compose UI's vector PathNode (the base of path segments such as RelativeArcTo), with the
// current-point arithmetic of its path parser for the segments the first commit declares.
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    /** Kotlin's default-argument constructor: bit 1 set leaves isCurve false, bit 2 set leaves isQuad false. */
    public PathNode(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = false;
    }

    /**
     * The current point after drawing the nodes from (startX, startY): each relative segment moves it by
     * its end offset (an arc by arcStartDx/Dy, a reflective curve by dx2/dy2, a horizontal line by dx).
     */
    public static float[] endPoint(PathNode[] nodes, float startX, float startY) {
        float x = startX;
        float y = startY;
        for (PathNode node : nodes) {
            if (node instanceof RelativeArcToSegment) {
                RelativeArcToSegment arc = (RelativeArcToSegment) node;
                x += arc.arcStartDx;
                y += arc.arcStartDy;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) node;
                x += curve.dx2;
                y += curve.dy2;
            } else if (node instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) node).dx;
            } else {
                throw new IllegalArgumentException("Unknown path node " + node);
            }
        }
        return new float[]{x, y};
    }
}
