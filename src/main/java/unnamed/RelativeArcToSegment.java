/*
 * Immutable path node for a relative arc. It holds two ellipse radii, theta, the isMoreThanHalf
 * and isPositiveArc flags, and the arcStartDx and arcStartDy pair. equals compares every field,
 * with floats going through Float.compare. hashCode mixes the fields in declaration order, and
 * toString lists them all.
 */
package unnamed;

public final class RelativeArcToSegment extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcToSegment(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);

        this.horizontalEllipseRadius = horizontalRadius;
        this.verticalEllipseRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartX;
        this.arcStartDy = arcStartY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relative = (RelativeArcToSegment)other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.horizontalEllipseRadius, relative.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relative.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relative.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relative.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relative.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, relative.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, relative.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Applies the DataClassSupport mixers in field order, from horizontalEllipseRadius through
        // arcStartDx, each with 31. The arcStartDy hash is added at the end.
        int result = DataClassSupport.mixFloat(DataClassSupport.mixBoolean(DataClassSupport.mixBoolean(
DataClassSupport.mixFloat(DataClassSupport.mixFloat(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartDx, 31);
        return Float.hashCode(this.arcStartDy) + result;
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order, for example
        // RelativeArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0,
        // isMoreThanHalf=false, isPositiveArc=true, arcStartDx=3.0, arcStartDy=4.0).
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(')');
        return sb.toString();
    }
}
