/*
 * Parses decimal strings to boxed numbers, returning null instead of throwing when the text is not
 * a valid number within range.
 */
package unnamed;

/** toIntOrNull / toLongOrNull for decimal strings. */
public final class NumberParsing {
    private NumberParsing() {
    }

    /**
     * Null text also yields null, since parseInt throws NumberFormatException for it.
     */
    public static Integer parseInt(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long parseLong(String text) {
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
