package unnamed;

/** An item ordered by its priority (the comparators of kinds 5 and 6). */
public final class PriorityItem {
    /**
     * A raw Comparable: comparing items whose priorities are of mismatched types throws
     * ClassCastException.
     */
    public final Comparable priority;

    public PriorityItem(Comparable priority) {
        this.priority = priority;
    }
}
