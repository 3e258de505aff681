package unnamed;

/** Argument checks of the Play-services listener holders. */
public final class ArgChecks {
    /** The string, which must not be null or empty. */
    public static String checkString(String value) {
        // Throws IllegalArgumentException for null or "", and otherwise returns the same string.
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
