package unnamed;

/**
 * The fold step of a data class hashCode: adds a field's hash to the running result and multiplies
 * by the multiplier (31), ready for the next field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int result, int multiplier, long value) {
        // For example, result 0, multiplier 31 and value 1L give 31; overflow just wraps.
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int result, int multiplier, boolean value) {
        // A true value adds 1231 and a false value adds 1237.
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * These overloads repeat combine's arithmetic under other names, and all of them must stay
     * identical.
     */
    public static int combineLongHash(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
