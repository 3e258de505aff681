/*
 * Holds a density and packed constraints, and reports the largest width and height in dp. An axis
 * with an unbounded constraint reports positive infinity instead. Two scopes are equal only when
 * both the density and the raw constraint bits match, and hashCode mixes the same two fields.
 */
package unnamed;

public final class BoxConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxConstraintsScope(MeasureScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * The packed maximum is converted through the density only when the width is bounded, so an
     * unbounded width never reaches toDp.
     */
    public final float getMaxWidth() {
        return ConstraintsUtil.hasBoundedWidth(this.constraints) ? this.density.toDp(ConstraintsUtil.maxWidthOf(this.constraints)) : Float.POSITIVE_INFINITY;
    }

    public final float getMaxHeight() {
        return ConstraintsUtil.hasBoundedHeight(this.constraints) ? this.density.toDp(ConstraintsUtil.maxHeightOf(this.constraints)) : Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object object) {
        // The constraints are compared as raw packed values, not as dp results, so scopes with
        // different densities are never equal.
        return this == object || object instanceof BoxConstraintsScope && Checks.equal(this.density, ((BoxConstraintsScope) object).density) && ConstraintsUtil.equalsRaw(this.constraints, ((BoxConstraintsScope) object).constraints);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsUtil.toDebugString(this.constraints) + ')';
    }
}
