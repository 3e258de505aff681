package unnamed;

/** The radar pane's alignments in its box and its distance text. */
public final class UiDefaults {
    /** The box's own content: top start. */
    public static final Alignment2D topStart = new Alignment2D(-1.0f, -1.0f);
    /** The pin button's icon: centred. */
    public static final Alignment2D center = new Alignment2D(0.0f, 0.0f);
    /** The placing hint: bottom centre. */
    public static final Alignment2D hintAlignment = new Alignment2D(0.0f, 1.0f);
    /** The map, compass and pin buttons: stacked at the bottom end (see {@link RadarControls#controlSlot}). */
    public static final Alignment2D controlsAlignment = new Alignment2D(1.0f, 1.0f);
    /** The north rose and its note: bottom start. */
    public static final Alignment2D titleAlignment = new Alignment2D(-1.0f, 1.0f);

    /**
     * Only constants and a static helper; no instance is meant to exist.
     */
    private UiDefaults() {
    }

    public static String formatDistance(double meters, boolean precise) {
        // Forwards both arguments unchanged, so the radar's distance text matches everywhere else
        // DistanceFormat is used.
        return DistanceFormat.formatDistance(meters, precise);
    }
}
