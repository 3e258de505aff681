package unnamed;

/** Colour helper on packed Compose colours. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        // Delegates to Clock.withAlpha, the same as ColorValue and Colors.
        return Clock.withAlpha(color, alpha);
    }
}
