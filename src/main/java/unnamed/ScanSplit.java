package unnamed;

/**
 * How long each half of a FLOOR/REACH cycle lasts under one split mode. RUNGS holds the rung of
 * every SplitMode; BleScanController checks that no half is shorter than its 20 s reconfigure
 * dwell.
 */
public final class ScanSplit {
    public final long floorMs;
    public final long reachMs;

    public ScanSplit(long floorMs, long reachMs) {
        this.floorMs = floorMs;
        this.reachMs = reachMs;
    }

    public static final ReadOnlyList RUNGS;

    static {
        // There is one rung per SplitMode in ordinal order, so RUNGS index i belongs to the mode
        // with ordinal i.
        SplitMode[] modes = SplitMode.values();
        Object[] rungs = new Object[modes.length];
        for (int i = 0; i < modes.length; i++) {
            rungs[i] = new ScanSplit(modes[i].floorMs, modes[i].reachMs);
        }
        // The list is read-only, so no rung can be replaced after class initialisation.
        RUNGS = new ReadOnlyList(rungs);
    }
}
