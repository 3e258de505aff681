/*
 * Spring animation spec defined by a damping ratio, a stiffness and an optional visibility
 * threshold. The spec turns the threshold into a vector and builds a vectorized spring animation.
 * Equality covers all three values.
 */
package unnamed;

public final class SpringSpec implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public SpringSpec(final Object visibilityThreshold) {
        // Uses a damping ratio of 1.0 and a stiffness of 1500.0.
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    @Override
    public final VectorizedAnimation createAnimation(final VectorConverter vectorConverter) {
        // A null threshold passes through as null. Otherwise the converter's convertToVector turns
        // it into an AnimationVector.
        return new VectorizedSpringAnimation(this.dampingRatio, this.stiffness, (this.visibilityThreshold == null) ? null : (AnimationVector)vectorConverter.convertToVector.invoke(this.visibilityThreshold));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SpringSpec) {
            SpringSpec that = (SpringSpec)other;
            // The floats are compared with ==, and the threshold with Checks.equal.
            return that.dampingRatio == this.dampingRatio && that.stiffness == this.stiffness && Checks.equal(that.visibilityThreshold, this.visibilityThreshold);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object object = this.visibilityThreshold;
        int n;
        if (object != null) {
            n = object.hashCode();
        } else {
            n = 0;
        }
        // The threshold hash, or 0, is multiplied by 31 and mixed with the damping ratio, and the
        // stiffness hash is added last.
        int mixed = HashParts.mixFloat(this.dampingRatio, n * 31, 31);
        return Float.hashCode(this.stiffness) + mixed;
    }
}
