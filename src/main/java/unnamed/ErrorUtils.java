/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message, so neither returns normally.
 */
package unnamed;

public abstract class ErrorUtils {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
