package unnamed;

/** What a venue-map landmark is: a named place with an area, or a point label. */
public enum LandmarkKind {
    /**
     * PLACE comes first; reordering the constants changes their ordinals.
     */
    PLACE,
    POINT
}
