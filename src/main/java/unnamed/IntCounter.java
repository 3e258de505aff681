/*
 * Keeps an int count in a SharedBuffer. getValue reads the newest buffered element, and increment
 * emits that value plus n. Both lock the instance, so the read and the emit in increment happen as
 * one step.
 */
package unnamed;

public final class IntCounter extends SharedBuffer implements StateSource {
    public IntCounter(final int replay, final int bufferCapacity, final OverflowMode overflow) {
        super(replay, bufferCapacity, overflow);
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] objects = this.buffer;
            Checks.notNull(objects);
            // The slot works out to head + bufferSize - 1, the newest element, masked by length -
            // 1; with head 5, bufferSize 3 and length 8 it is slot 7.
            return ((Number) objects[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & objects.length - 1]).intValue();
        }
    }

    public final void increment(final int n) {
        synchronized (this) {
            Object[] objects = this.buffer;
            Checks.notNull(objects);
            this.tryEmit(((Number) objects[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & objects.length - 1]).intValue() + n);
        }
    }
}
