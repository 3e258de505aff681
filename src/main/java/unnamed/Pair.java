/*
 * Immutable, serializable holder of two values, with value equality over both components, a
 * matching hash and a parenthesized string form.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Two pairs are equal only when both first and second compare equal through
        // Checks.areEqual.
        return Checks.areEqual(this.first, pair.first) && Checks.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        // Null components hash as 0; for example, hashes 1 and 2 give 1 * 31 + 2 = 33.
        int hash = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        return hash + (b != null ? b.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (a, b), and null components are written as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
