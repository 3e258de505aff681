/*
 * Exposes the shared ThemeDefaultValues.DEFAULTS instance as a constant.
 */
package unnamed;

public interface ThemeDefaults {
    public static final ThemeDefaultValues DEFAULTS = ThemeDefaultValues.DEFAULTS;
}
