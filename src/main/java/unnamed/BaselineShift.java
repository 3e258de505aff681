/*
 * Wraps one float multiplier as a value type whose equality, hash and text all come from that
 * number.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return (obj instanceof BaselineShift) && Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }

    public BaselineShift(float f) {
        this.multiplier = f;
    }
}
