package unnamed;

/** Material's easings. */
public final class Easings {
    /** Material 3's emphasized decelerate easing. */
    public static final EasingCurve emphasizedDecelerate = new CubicCurve(0.05f, 0.7f, 0.1f, 1.0f);

    /**
     * The class holds only constants and is never instantiated.
     */
    private Easings() {
    }
}
