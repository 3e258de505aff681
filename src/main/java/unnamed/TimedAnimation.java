/*
 * Contract for an animation with a fixed duration in nanoseconds that can report its value and
 * velocity at a given play time.
 */
package unnamed;

public interface TimedAnimation {
    public boolean isFinished();

    public long getDurationNanos();

    public Object getInitialValue();

    public VectorConverter getConverter();

    public AnimationVector getVelocityAt(long j);

    public Object getValueAt(long j);

    default public boolean isFinishedAt(long j) {
        // A play time equal to the duration already counts as finished.
        return j >= this.getDurationNanos();
    }
}
