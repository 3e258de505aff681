package unnamed;

/**
 * How much of the current run the persisted relay counter covers, as the session report reads it:
 * ordinal 0 the whole run, 1 only a window of it (since relayCountedSinceMs), 2 nothing counted.
 * The run settings' RelayCountState is this coverage.
 */
public interface SessionMode {
    /**
     * Report code reads the coverage from this value, so 0, 1 and 2 keep their meaning.
     */
    int ordinal();

    String name();
}
