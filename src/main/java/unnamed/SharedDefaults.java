package unnamed;

/** The shared initial defaults. */
public final class SharedDefaults {
    /**
     * The only instance, since the constructor is private, so identity comparison works.
     */
    public static final SharedDefaults INITIAL = new SharedDefaults();

    private SharedDefaults() {
    }
}
