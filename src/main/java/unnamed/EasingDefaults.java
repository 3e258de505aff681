package unnamed;

/** The easing a tween takes by default (Compose's FastOutSlowInEasing). */
public final class EasingDefaults {
    /**
     * The same four values as Compose's FastOutSlowInEasing, so a tween without an easing matches
     * Compose's default.
     */
    public static final EasingCurve STANDARD = new CubicCurve(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingDefaults() {
    }
}
