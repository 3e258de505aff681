package unnamed;

/**
 * How the scan time is split between FLOOR and REACH, with the rung (phase lengths) of each.
 * The split is computed from the yields of both phases (TaskRunner kind 3) and, in this version,
 * only published and logged, not applied.
 */
public enum SplitMode {
    /**
     * The heavy side gets 40 s and the other 20 s, 60 s in all. BALANCED gives each 20 s, 40 s in
     * all.
     */
    FLOOR_HEAVY(40000L, 20000L),
    BALANCED(20000L, 20000L),
    REACH_HEAVY(20000L, 40000L);

    /** The lengths of the FLOOR and REACH halves (ScanSplit.RUNGS holds them as rungs). */
    public final long floorMs;
    public final long reachMs;

    SplitMode(long floorMs, long reachMs) {
        this.floorMs = floorMs;
        this.reachMs = reachMs;
    }
}
