package unnamed

/**
 * A named point of the offline venue map (OpenStreetMap): its name, its position as fractions of
 * the venue box (x = longitude fraction from the west edge, y = latitude fraction from the south
 * edge), the radius of a place as a fraction of the box height (0 for point labels), and its kind.
 * fracA and fracB are the latitude and longitude fractions (y and x) under the radar's names.
 */
data class MapFeature(
    @JvmField val name: String,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val d: Float,
    @JvmField val kind: FeatureKind,
) {
    /** Latitude fraction, the same value as [y]. */
    @JvmField
    val fracA: Float = y

    /** Longitude fraction, the same value as [x]. */
    @JvmField
    val fracB: Float = x
}
