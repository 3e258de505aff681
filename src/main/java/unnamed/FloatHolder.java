/*
 * A mutable holder for a single Float that may also be null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
