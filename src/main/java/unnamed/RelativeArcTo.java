/*
 * Immutable value for a relative arc segment: two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and arcStartDx and arcStartDy. equals, hashCode and toString all cover
 * these seven fields in the same order, so two arcs are equal only when every field matches.
 */
package unnamed;

public final class RelativeArcTo extends AbstractArcTo {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeArcTo)) {
            return false;
        } else {
            RelativeArcTo arc = (RelativeArcTo)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Float.hashCode, so arcs that compare equal always hash alike.
            if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, arc.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != arc.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartDy, arc.arcStartDy) == 0 ? true : false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The first radius seeds the hash, multiplied by 31. The remaining fields are folded in,
        // in the order equals checks them, with 31 passed to each combiner. arcStartDy's hash is
        // added last.
        int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
        result = CommonUtils.combineFloatHash(this.verticalEllipseRadius, result, 31);
        result = CommonUtils.combineFloatHash(this.theta, result, 31);
        result = HashCombiner.combineBooleanHash(HashCombiner.combineBooleanHash(result, 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        result = CommonUtils.combineFloatHash(this.arcStartDx, result, 31);
        return Float.hashCode(this.arcStartDy) + result;
    }

    @Override
    public String toString() {
        // Lists all seven fields inside RelativeArcTo(...), in constructor order, each with its
        // name.
        return Strings.appendAndBuild(CommonUtils.buildFloatString("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy="), this.arcStartDy, ")");
    }
}
