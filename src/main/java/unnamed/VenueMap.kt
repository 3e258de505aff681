package unnamed

/**
 * The offline venue map of a group's box, as downloaded from Overpass and cached under
 * noBackupFilesDir/venuemap: the lines (roads, paths, buildings, water) and the point features
 * (places, water, toilets, exits), all in fractions of the box.
 */
data class VenueMap(
    val shapes: List<LineFeature>,
    val pois: List<MapFeature>,
) : RadarData(pois)
