package unnamed;

/**
 * The recent samples of one axis of a pointer's movement, for its velocity: a ring of the last 20
 * (time, position) points, index being where the next one goes.
 */
public final class SampleSet {
    public static final int CAPACITY = 20;

    public final DataPoint[] samples = new DataPoint[CAPACITY];
    public int index;

    /** Adds a point, replacing the oldest once the ring is full. */
    public void addDataPoint(long timeMillis, float value) {
        // The index moves before the write, so it points at the newest point. A new set puts its
        // first point in slot 1.
        this.index = (this.index + 1) % CAPACITY;
        DataPoint point = this.samples[this.index];
        // Slots are created once and then reused in place. Until the ring fills, readers must skip
        // the null slots.
        if (point == null) {
            this.samples[this.index] = new DataPoint(timeMillis, value);
        } else {
            point.time = timeMillis;
            point.value = value;
        }
    }

    /** A sample: when (uptime, ms) and where (px) on the axis. */
    public static final class DataPoint {
        public long time;
        public float value;

        public DataPoint(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }
}
