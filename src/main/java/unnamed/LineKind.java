package unnamed;

/** Kind of a venue-map line from OpenStreetMap: a road, a path, a building outline, water, or other. */
public enum LineKind {
    ROAD,
    PATH,
    BUILDING,
    WATER,
    /**
     * Any line that is none of the kinds above.
     */
    OTHER
}
