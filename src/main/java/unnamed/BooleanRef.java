package unnamed;

/** A boolean a lambda can change (Kotlin's Ref.BooleanRef). */
public final class BooleanRef {
    /**
     * Starts false. A lambda writes it, and the enclosing code reads it afterwards.
     */
    public boolean value;
}
