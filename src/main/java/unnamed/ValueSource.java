package unnamed;

/** A value read when it is needed (a number). */
public interface ValueSource {
    /**
     * Typed Object although it holds a number, so callers cast the result.
     */
    Object get();
}
