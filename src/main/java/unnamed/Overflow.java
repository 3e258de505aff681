/*
 * Gives flow overflow settings value equality: two are equal exactly when their kinds match, and
 * the hash follows the kind.
 */
package unnamed;

/** A flow layout's overflow setting (Compose's FlowRowOverflow). */
public final class Overflow extends OverflowState {
    public Overflow(OverflowKind type) {
        super(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Overflow && ((Overflow) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
