package unnamed;

/** Sizes of the RezDialog body: the height of the fades over its scrolled content's edges (dp). */
public final class DialogDimensions {
    /**
     * In dp: at density 2, this is 32 px.
     */
    public static final float fadeHeight = 16f;

    private DialogDimensions() {
    }
}
