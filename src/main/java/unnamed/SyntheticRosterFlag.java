package unnamed;

/**
 * The diagnostics "synthetic roster" flag (simulated members shown for testing), stored in the
 * "fentatro" preferences under "syntheticRoster". FentaTroApp restores it at start; the UI
 * collects {@link #state}.
 */
public final class SyntheticRosterFlag {
    /** The flag for the whole process: Boolean, off until restored. */
    public static final UK state = new UK(Boolean.FALSE);

    /**
     * No instances: only the static state is used.
     */
    private SyntheticRosterFlag() {
    }
}
