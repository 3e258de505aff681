package unnamed;

/**
 * Radio recovery timing of a MeshNode, in ticks (seconds): a retry waits delayTicks since the last
 * attempt, and each attempt doubles the wait up to 120; with both radios up it returns to 5.
 */
public final class Backoff {
    public long lastAttemptTick;
    /**
     * Starts at 5 ticks, the same wait it returns to once both radios are up.
     */
    public long delayTicks = 5;
}
