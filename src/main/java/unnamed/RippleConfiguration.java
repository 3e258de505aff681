/*
 * Holds one ripple color, which the no-argument constructor sets from ColorAlpha.defaultColor.
 * Equality compares colors through ColorAlpha.sameColor, and the hash and the text form derive
 * only from that color.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        color = ColorAlpha.defaultColor;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof RippleConfiguration) && ColorAlpha.sameColor(this.color, ((RippleConfiguration) other).color));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + ColorAlpha.describe(this.color) + ", rippleAlpha=null)";
    }
}
