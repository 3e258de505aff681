package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

/** A place as the mesh carries it: latitude and longitude in E7 degrees (x north, y east). */
data class Position(val lat: Int, val lon: Int) : LocationFix {
    override fun x(): Int = lat

    override fun y(): Int = lon
}

private const val EARTH_RADIUS_M = 6_371_000.0

/**
 * Metres between two E7 positions (equirectangular: exact enough within a venue). Any null
 * coordinate gives null.
 */
fun distanceBetween(lat1: Int?, lon1: Int?, lat2: Int?, lon2: Int?): Double? {
    if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) return null
    // 1e7 E7 units make one degree; 10,000 units (0.001°) north is about 111 m.
    val toRad = PI / 180.0 / 1e7
    val meanLat = (lat1.toDouble() + lat2.toDouble()) / 2.0 * toRad
    // East-west spans shrink with the cosine of the mean latitude, halving at 60°.
    val dx = (lon2.toDouble() - lon1.toDouble()) * toRad * cos(meanLat)
    val dy = (lat2.toDouble() - lat1.toDouble()) * toRad
    return sqrt(dx * dx + dy * dy) * EARTH_RADIUS_M
}
