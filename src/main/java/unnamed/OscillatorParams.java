package unnamed;

/** A pulse's shape: its floor (lowest strength), its peak, and its period in seconds. */
public final class OscillatorParams {
    public final float floor;
    public final float peak;
    public final float periodSeconds;

    /**
     * Stored as given; floor is not checked against peak, nor is the period checked against zero.
     */
    public OscillatorParams(float floor, float peak, float periodSeconds) {
        this.floor = floor;
        this.peak = peak;
        this.periodSeconds = periodSeconds;
    }
}
