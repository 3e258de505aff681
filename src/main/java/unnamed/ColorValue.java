package unnamed;

/** A boxed Compose colour ([value] packed), with alpha replacement for Java callers. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * Static, so it ignores this box's value.
     */
    public static long withAlpha(long color, float alpha) {
        return Clock.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object other) {
        // Equal by packed value, matching hashCode, so boxes work as map keys.
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
