package unnamed;

/**
 * The fold step of a data class hashCode with the field first: adds the field's hash to the running
 * result and multiplies by the multiplier (31).
 */
public final class HashParts {
    private HashParts() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        // Here the field comes first, unlike HashUtils. Integer.hashCode returns the value itself.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int result, int multiplier) {
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f give different hashes.
        return (result + Float.hashCode(value)) * multiplier;
    }
}
