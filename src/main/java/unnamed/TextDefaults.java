/*
 * Holds a shared default MultiDelegate built once when the class is loaded.
 */
package unnamed;

public final class TextDefaults {
    public static final MultiDelegate defaultStyle;

    static {
        MultiDelegate multiDelegate = new MultiDelegate(7, '\0');
        // The observed state is created only if the feature flag is on at load time; otherwise the
        // delegate stays null.
        multiDelegate.delegate = FeatureFlags.isEnabled() ? multiDelegate.createObservedState() : null;
        defaultStyle = multiDelegate;
    }
}
