package unnamed;

/**
 * What the scanner listens for: FLOOR scans legacy advertising on the 1M PHY, REACH extended
 * advertising on all PHYs (including LE Coded, the long-range beacons). The scanner alternates
 * between them when coded scanning works: FLOOR 20 s, REACH 20 s, REACH 40 s while alone.
 */
public enum ScanPhase {
    FLOOR,
    REACH;

    /** The phase to scan in next, given the current one and how long it has run (ms). */
    public static ScanPhase next(ScanPhase current, long sinceChangeMs, boolean isolated, boolean codedUsable, Object unused) {
        // Without usable coded scanning, the scanner stays on FLOOR whatever the current phase is.
        if (!codedUsable) {
            return FLOOR;
        }
        if (current == FLOOR) {
            return sinceChangeMs >= 20000L ? REACH : FLOOR;
        }
        // For example, after 30 s in REACH an isolated scanner stays (its limit is 40 s).
        // Otherwise it switches to FLOOR, since 20 s has passed.
        return sinceChangeMs >= (isolated ? 40000L : 20000L) ? FLOOR : REACH;
    }
}
