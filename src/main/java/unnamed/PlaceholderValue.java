/*
 * A singleton: the private constructor leaves EMPTY as the only instance.
 */
package unnamed;

/** The empty placeholder. */
public final class PlaceholderValue {
    public static final PlaceholderValue EMPTY = new PlaceholderValue();

    private PlaceholderValue() {
    }
}
