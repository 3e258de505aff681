/*
 * Total duration in nanoseconds is delay plus duration in milliseconds; the vectors do not affect
 * it.
 */
package unnamed;

public interface DurationProvider extends DurationSpec {
    @Override
    default long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        int durationMillis = this.getDurationMillis();
        // Example: 100 + 300 ms gives 400,000,000.
        return (this.getDelayMillis() + durationMillis) * 1_000_000L;
    }

    int getDurationMillis();

    int getDelayMillis();
}
