package unnamed;

/**
 * Kind of a venue-map point feature parsed from OpenStreetMap: a named place, drinking water,
 * toilets, an exit, or any other tagged point.
 */
public enum FeatureKind {
    PLACE,
    WATER,
    TOILET,
    EXIT,
    /**
     * OTHER takes every tagged point that matches none of the earlier kinds.
     */
    OTHER
}
