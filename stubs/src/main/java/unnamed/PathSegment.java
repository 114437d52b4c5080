// Stand-in for AndroidX core's PathParser.PathDataNode: one path command letter and its numbers.
package unnamed;

public class PathSegment {
    public char type;
    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A deep copy of another node. */
    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
