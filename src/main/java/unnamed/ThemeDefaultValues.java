package unnamed;

/** The shared default value of ThemeDefaults. */
public final class ThemeDefaultValues implements ThemeDefaults {
    /**
     * One shared instance; callers use it rather than creating their own.
     */
    public static final ThemeDefaultValues DEFAULTS = new ThemeDefaultValues();
}
