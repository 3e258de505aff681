package unnamed;

/** The scroll amount an animation has applied so far. */
public final class ScrollAccumulator {
    /**
     * Public and mutable with no locking; starts at 0 before any scroll.
     */
    public float accumulated;
}
