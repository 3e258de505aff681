package unnamed;

/** The default draw style: fill. */
public final class DrawStyleDefaults {
    /**
     * Always the same FillStyle.INSTANCE object.
     */
    public static final DrawStyle Fill = FillStyle.INSTANCE;

    /**
     * The class holds only static members and is never instantiated.
     */
    private DrawStyleDefaults() {
    }
}
