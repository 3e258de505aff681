package unnamed;

/** How a mesh message sighting compares with the earlier ones of the same id. */
public enum SeenStatus {
    /** The first sighting, or the first direct one of an id only relayed before. */
    NEW,
    /** Seen before, now over fewer hops. */
    BETTER_HOPS,
    /** Seen before over as many hops or more. */
    DUPLICATE
}
