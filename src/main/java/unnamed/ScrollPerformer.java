package unnamed;

/** Scrolls by a packed offset from a scroll source and gives what was consumed (Compose's NestedScrollScope.scrollBy). */
public interface ScrollPerformer {
    /**
     * The offset is packed x and y; the result is the consumed part, packed the same way.
     */
    long performScroll(int source, long offset);
}
