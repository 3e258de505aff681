package unnamed;

/** An entry ordered by its count, largest first (the comparator of kind 13). */
public final class EntryInfo {
    /**
     * A raw Comparable. The comparator of kind 13 orders it in reverse, largest first.
     */
    public final Comparable count;

    public EntryInfo(Comparable count) {
        this.count = count;
    }
}
