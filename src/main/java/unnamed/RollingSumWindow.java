/*
 * Keeps a fixed number of long buckets and adds the time elapsed since lastTimestamp into the
 * bucket at index. A negative gap counts as zero.
 */
package unnamed;

public final class RollingSumWindow {
    public final int size;

    public final long[] buckets;

    public int index;

    public boolean initialized;

    public long lastTimestamp;

    public RollingSumWindow(int size) {
        boolean valid = false;
        this.size = size;

        // The size must be at least 1. Zero or a negative size throws IllegalArgumentException
        // before the array is created.
        if (size >= 1) {
            valid = true;
        }
        if (!valid) {
            var message = "Failed requirement.";
            throw new IllegalArgumentException(message.toString());
        } else {
            this.buckets = new long[size];
        }
    }

    public final void accumulate(long currentTimestamp) {
        // With lastTimestamp 100 and currentTimestamp 250, 150 is added. With a current value of
        // 80 the gap clamps to 0 and nothing is added.
        long delta = currentTimestamp - this.lastTimestamp;
        if (delta < 0L) {
           delta = 0L;
        }

        long[] buckets = this.buckets;
        int current = this.index;
        buckets[current] += delta;
    }
}
