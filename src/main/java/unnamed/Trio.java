/*
 * Holds three values with value equality. Each position is compared with null-aware
 * Objects.equals, and hashCode hashes the same three values in the same order, so equal trios
 * always hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Three values (kotlin's Triple). */
public final class Trio implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trio)) {
            return false;
        }
        Trio that = (Trio) other;
        // Positions are compared pairwise in order, and a null position equals only a null
        // position.
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second)
                && Objects.equals(this.third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second, this.third);
    }

    @Override
    public String toString() {
        // A null position prints as "null", so a trio of 1, null and "x" prints as (1, null, x).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
