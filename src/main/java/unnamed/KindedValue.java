package unnamed;

/** A value that is nothing but its kind. */
public final class KindedValue {
    public final int kind;

    public KindedValue(int kind) {
        // kind is the only state; with no equals, instances compare by reference.
        this.kind = kind;
    }
}
