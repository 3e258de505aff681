package unnamed;

/** The spacing of the radar's empty state column. */
public final class SpacingSpecs {
    /**
     * Built once at class load from Dimens.SPACING.
     */
    public static final SpacingSpec DEFAULT = new SpacingSpec(Dimens.SPACING);

    private SpacingSpecs() {
    }
}
