/*
 * Holds a TrackerSource with its own EntryList and a reference count starting at zero.
 */
package unnamed;

public final class Tracker {
    public final TrackerSource source;
    public static final ColumnAlignment DEFAULT_CAPACITY = new ColumnAlignment(24);
    public int refCount = 0;
    public final EntryList entries = new EntryList();

    public Tracker(TrackerSource source) {
        this.source = source;
    }
}
