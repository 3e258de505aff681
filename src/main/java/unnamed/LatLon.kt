package unnamed

/** A position in E7 degrees, as the repeaters panel and SizeUtils.distance take it. */
data class LatLon(val lat: Int, val lon: Int)
