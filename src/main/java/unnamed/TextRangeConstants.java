package unnamed;

/** The stability flag of Compose's TextRange class (stable). */
public final class TextRangeConstants {
    /**
     * Zero is the stable flag, the same value TextRangeValue.stable holds.
     */
    public static final int MARKER = 0;

    private TextRangeConstants() {
    }
}
