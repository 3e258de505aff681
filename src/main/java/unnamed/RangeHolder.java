package unnamed;

/** The selection update callback of a selection registry (the selection manager's tracker). */
public final class RangeHolder {
    public final RangeTracker tracker;

    public RangeHolder(RangeTracker tracker) {
        // Stored as given, with no null check.
        this.tracker = tracker;
    }
}
