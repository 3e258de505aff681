package unnamed;

/** A progress bar's state (Compose's ProgressBarRangeInfo): current value, range and steps. */
public final class ProgressMode {
    /** An indeterminate progress: 0 within 0..0. */
    public static final ProgressMode INDETERMINATE = new ProgressMode(0.0f, 0.0f, 0.0f, 0);
    public final float current;
    public final float start;
    public final float end;
    /**
     * 0 means continuous; otherwise it is the number of discrete steps between start and end.
     */
    public final int steps;

    public ProgressMode(float current, float start, float end, int steps) {
        this.current = current;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }
}
