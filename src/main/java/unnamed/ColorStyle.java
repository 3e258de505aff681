/*
 * Wraps one packed long colour as a text style. getBrush always returns null. Alpha, equality and
 * the text form are all derived through Clock helpers. Equal values produce equal Long.hashCode
 * results.
 */
package unnamed;

public final class ColorStyle implements StyleSpec {
    public final long colorValue;

    public ColorStyle(long j) {
        this.colorValue = j;
        // The value 16 is still stored, but it is also reported through Errors.report. The message
        // tells callers to use TextForegroundStyle.Unspecified instead.
        if (j != 16) {
            return;
        }
        Errors.report("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final float getAlpha() {
        return Clock.alphaOf(this.colorValue);
    }

    @Override
    public final Brush2 getBrush() {
        return null;
    }

    @Override
    public final long getRawValue() {
        return this.colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Equality is decided by Clock.isEqual rather than by comparing the longs directly.
        return Clock.isEqual(this.colorValue, ((ColorStyle) obj).colorValue);
    }

    @Override
    public final int hashCode() {
        int i = Clock.seed;
        return Long.hashCode(this.colorValue);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Clock.describe(this.colorValue) + ')';
    }
}
