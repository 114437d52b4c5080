// Stand-in for Material's ShapePath.PathLineOperation (a line to x, y).
package unnamed;

public final class PathLineOp {
    public float x;
    public float y;
}
