package unnamed;

/** An item ordered by its score, highest first (the comparator of kind 10). */
public final class ScoredItem {
    /**
     * Raw Comparable: comparing scores of different types can throw.
     */
    public final Comparable score;

    public ScoredItem(Comparable score) {
        this.score = score;
    }
}
