/*
 * Immutable set of twelve colour roles, each stored as a packed long, with each main role paired
 * with an "on" colour. Equality compares all twelve values one by one through Clock.equalsValue.
 * hashCode folds the same twelve values together with a multiplier of 31.
 */
package unnamed;

public final class ColorScheme {

    /**
     * The fields are declared in a different order from the constructor parameters. Positional
     * construction must follow the constructor: primary, onPrimary, secondary, onSecondary,
     * tertiary, onTertiary, surface, onSurface, background, onBackground, error, onError.
     */
    public final long onTertiary;
    public final long error;
    public final long onError;
    public final long onSecondary;
    public final long surface;
    public final long tertiary;
    public final long onSurface;
    public final long secondary;
    public final long onPrimary;
    public final long primary;
    public final long background;
    public final long onBackground;

    public ColorScheme(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long onTertiary, long surface, long onSurface, long background, long onBackground, long error, long onError) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
        this.onError = onError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (other != null && other instanceof ColorScheme) {
           ColorScheme that = (ColorScheme)other;
           // The fields are checked in constructor order, and the first mismatch returns false
           // without comparing the rest.
           if (!Clock.equalsValue(this.primary, that.primary)) {
              return false;
           } else if (!Clock.equalsValue(this.onPrimary, that.onPrimary)) {
              return false;
           } else if (!Clock.equalsValue(this.secondary, that.secondary)) {
              return false;
           } else if (!Clock.equalsValue(this.onSecondary, that.onSecondary)) {
              return false;
           } else if (!Clock.equalsValue(this.tertiary, that.tertiary)) {
              return false;
           } else if (!Clock.equalsValue(this.onTertiary, that.onTertiary)) {
              return false;
           } else if (!Clock.equalsValue(this.surface, that.surface)) {
              return false;
           } else if (!Clock.equalsValue(this.onSurface, that.onSurface)) {
              return false;
           } else if (!Clock.equalsValue(this.background, that.background)) {
              return false;
           } else if (!Clock.equalsValue(this.onBackground, that.onBackground)) {
              return false;
           } else if (!Clock.equalsValue(this.error, that.error)) {
              return false;
           } else if (!Clock.equalsValue(this.onError, that.onError)) {
              return false;
           } else {
              return true;
           }
        } else {
           return false;
        }
    }

    @Override
    public int hashCode() {
        int seed = Clock.hashSeed;
        // The primary hash is multiplied by 31, and each following value up to error is merged
        // through HashUtils.combine with the same multiplier. The hash of onError is then added
        // without a multiplier, so all twelve fields affect the result.
        int result = Long.hashCode(this.primary) * 31;
        result = HashUtils.combine(result, 31, this.onPrimary);
        result = HashUtils.combine(result, 31, this.secondary);
        result = HashUtils.combine(result, 31, this.onSecondary);
        result = HashUtils.combine(result, 31, this.tertiary);
        result = HashUtils.combine(result, 31, this.onTertiary);
        result = HashUtils.combine(result, 31, this.surface);
        result = HashUtils.combine(result, 31, this.onSurface);
        result = HashUtils.combine(result, 31, this.background);
        result = HashUtils.combine(result, 31, this.onBackground);
        result = HashUtils.combine(result, 31, this.error);
        return Long.hashCode(this.onError) + result;
    }
}
