package unnamed;

/** The colour palettes of the radar's rows: the status badges' ({@link MemberStatus#color}). */
public final class Palettes {
    /**
     * A single shared palette serves the status badges of all rows.
     */
    public static final StatusPalette status = new StatusPalette();

    private Palettes() {
    }
}
