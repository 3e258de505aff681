package unnamed;

/** Reads tuning values of the coroutines library from system properties. */
public final class SystemProps {
    /** The int property name, or defaultValue when unset; fails when it is not a number or below minValue. */
    public static int intProperty(int defaultValue, int minValue, String name) {
        // Unset returns the default without checking minValue.
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Surrounding whitespace is allowed: " 8 " with minValue 1 gives 8.
            int parsed = Integer.parseInt(value.trim());
            if (parsed >= minValue) {
                return parsed;
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached for text that is not a number and for numbers below minValue. For example, "0"
        // with minValue 1 throws.
        throw new IllegalStateException("System property '" + name + "' should be a number of at least " + minValue + ", but is '" + value + "'");
    }
}
