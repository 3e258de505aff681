package unnamed;

/** Sizes of the RezDialog card: its corner radius (dp). */
public final class Dimens2 {
    /**
     * This has the same value as Dimens.spaceLg but is not tied to it.
     */
    public static final float dialogCorner = 16f;

    /**
     * There are no instances; the class only holds a constant.
     */
    private Dimens2() {
    }
}
