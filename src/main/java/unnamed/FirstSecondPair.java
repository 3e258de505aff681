/*
 * Immutable holder of the two values first and second, with identity-based equality.
 */
package unnamed;

public final class FirstSecondPair {
    public final m5 first;
    public final PairedValue second;

    public FirstSecondPair(m5 first, PairedValue second) {
        this.first = first;
        this.second = second;
    }
}
