package unnamed;

/** A count that starts at the given value. */
public final class CounterState {
    /**
     * This field is public and mutable. No bounds are kept, so any int, negative included, is
     * held.
     */
    public int count;

    public CounterState(int count) {
        this.count = count;
    }
}
