package unnamed;

/** A pair of values (first in a, second in b), e.g. the stored sequence epoch and checkpoint. */
public final class ValuePair extends mA {
    /**
     * Passes both values through unchanged, first before second.
     */
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
