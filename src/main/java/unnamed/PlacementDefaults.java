package unnamed;

/** Placement constants: the default z-index. */
public final class PlacementDefaults {
    /**
     * Zero places the content at the parent's default stacking level.
     */
    public static final int defaultValue = 0;

    /**
     * No instances; the class only holds constants.
     */
    private PlacementDefaults() {
    }
}
