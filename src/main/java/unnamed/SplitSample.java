package unnamed;

/** The scanner's cumulative yield counters at one housekeeping run: frames and dwell per phase. */
public final class SplitSample {
    /**
     * These are running totals. A run's yield is the difference from the previous sample, e.g.
     * floorRx 120 then 150 gives 30.
     */
    public final long floorRx;
    public final long floorMs;
    public final long reachRx;
    public final long reachMs;

    public SplitSample(long floorRx, long floorMs, long reachRx, long reachMs) {
        this.floorRx = floorRx;
        this.floorMs = floorMs;
        this.reachRx = reachRx;
        this.reachMs = reachMs;
    }
}
