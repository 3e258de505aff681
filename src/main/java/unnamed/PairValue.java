/*
 * Holds two references, either possibly null, that never change after construction. Equality
 * compares both parts, and toString prints them as "(first, second)". Serializing one works only
 * when both parts are serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** A pair of values, read through its fields or through first() and second(). */
public final class PairValue implements Serializable {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return this.first;
    }

    public Object second() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairValue)) {
            return false;
        }
        PairValue that = (PairValue) other;
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0, and the first is weighted by 31, so swapped pairs usually hash
        // apart; for example, part hashes 2 and 5 give 2*31+5 = 67.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
