package unnamed;

/** A random number generator (kotlin's Random); the int argument is unused by the generators here. */
public abstract class Limits extends kotlin.random.Random {
    /**
     * Subclasses supply nextBits, as kotlin's Random requires.
     */
    protected Limits(int unused) {
    }
}
