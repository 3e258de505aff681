package unnamed;

/**
 * Chooses the FLOOR/REACH split from decayed yields (run by TaskRunner kind 3 every 10 s). A
 * change needs its candidate to win requiredStreak runs in a row and changeCooldownMs since the
 * last change; the thresholds leave a dead band between the modes.
 */
public final class SplitPolicy {
    /** The split without coded scanning: REACH hears nothing extra, so FLOOR gets the time. */
    public final SplitMode mode = SplitMode.FLOOR_HEAVY;
    public final SplitMode defaultSplit = SplitMode.BALANCED;
    /**
     * Starts at defaultSplit, BALANCED.
     */
    public SplitMode current = SplitMode.BALANCED;
    public SplitMode candidate;
    public int candidateStreak;
    public SplitSample lastSample;
    public long resets;
    public long changes;
    public Long lastChangeMs;
    public boolean warm;
    public double ratio;
    public double floorRxDecayed;
    public double reachRxDecayed;
    public double floorMsDecayed;
    public double reachMsDecayed;
    /** Weight kept per run; older yields fade out over about a minute. */
    public final double decay = 0.8;
    /** Decayed minimum before the yields count as warm (the same for both phases). */
    public final double minFloorRx = 5.0;
    public final double minReachRx = 5.0;
    public final double floorReturnRatio = 1.0;
    /**
     * 1.5 and 0.67 (about 1/1.5) are the thresholds for entering a mode. The 1.0 ratios are the
     * thresholds for returning. Ratios in between leave the mode as it is.
     */
    public final double reachHeavyRatio = 1.5;
    public final double floorHeavyRatio = 0.67;
    public final double reachReturnRatio = 1.0;
    /**
     * At one run per 10 s, a change needs at least 30 s of steady wins.
     */
    public final int requiredStreak = 3;
    /**
     * 120 s, which is twelve housekeeping runs at the 10 s period.
     */
    public final long changeCooldownMs = 120000L;

    public void clearWindow() {
        // Clearing the streak means a candidate must again win requiredStreak runs in a row.
        candidate = null;
        candidateStreak = 0;
    }

    /** The split to publish: alone, the long-range half gets the long time unless FLOOR rules. */
    public SplitMode decide(SplitMode chosen, boolean isolated) {
        // When isolated, BALANCED and REACH_HEAVY both become REACH_HEAVY, and FLOOR_HEAVY stays.
        // When not isolated, the choice passes through unchanged.
        if (isolated && chosen != SplitMode.FLOOR_HEAVY) {
            return SplitMode.REACH_HEAVY;
        }
        return chosen;
    }
}
