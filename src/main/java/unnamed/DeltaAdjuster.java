package unnamed;

/** Adjusts a packed two-float delta by a mode and a limit. */
public abstract class DeltaAdjuster {
    public final int mode;
    public final float limit;

    protected DeltaAdjuster(int mode, float limit) {
        this.mode = mode;
        this.limit = limit;
    }

    public abstract long adjust(int mode, long delta, float limit);

    /**
     * Uses the mode and limit passed in, not the adjuster's own fields.
     */
    public static long adjust(DeltaAdjuster adjuster, int mode, long delta, float limit) {
        return adjuster.adjust(mode, delta, limit);
    }
}
