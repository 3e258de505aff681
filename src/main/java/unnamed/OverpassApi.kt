package unnamed

import com.agensum.fentatro.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import org.json.JSONObject

/** Overpass (OpenStreetMap) queries and parsing of their JSON into map lines and labels.
 *  [lastError] is the message to show when a fetch returns null; it is set on
 *  each failing attempt. */
object OverpassApi {
    /** Metrics sink. Called once per HTTP attempt with
     *  (host, usedPost, status, tookMs, rawBytes). */
    @Volatile
    var requestListener: ((host: String, post: Boolean, status: String, tookMs: Long, bytes: Int) -> Unit)? = null

    /** Message for the most recent failed attempt. */
    @Volatile
    var lastError: StringResources? = null

    // Overpass tag vocabulary.
    /** Highway tag values. */
    val lineHighwayTypes = listOf("motorway", "trunk", "primary", "secondary", "tertiary", "pedestrian", "path", "steps", "track")

    /** OSM tag keys of features. */
    val featureTagKeys = listOf("leisure", "amenity", "natural", "historic", "man_made", "building")

    /** Amenity filters for drinking water and toilets. */
    val excludedAmenityTags = listOf("amenity\"=\"drinking_water", "amenity\"=\"toilets")

    /** Bbox in Overpass order: S,W,N,E. */
    fun formatBox(box: GeoBox): String =
        "${box.minLat / 1e7},${box.minLon / 1e7},${box.maxLat / 1e7},${box.maxLon / 1e7}"

    /** One Overpass query: GET on the main mirror, then GET on the second
     *  mirror, then a POST on the main mirror. Returns null when every attempt
     *  fails, when the answer carries a remark, or when it can't be parsed. */
    suspend fun fetchOverpass(
        query: String, timeoutMs: Long, maxBytes: Int, box: GeoBox, deadline: Long,
    ): List<LineFeature>? {
        // The first two attempts are capped so the POST still has time before the deadline.
        // Example: timeoutMs 30000 gives caps of 18000 for the main mirror and 5000 for the
        // second.
        val post1 = 3 * timeoutMs / 5
        val post2 = timeoutMs / 6
        var res = sendRequest(query, false, timeoutMs, maxBytes, deadline, OverpassMirrors.main("https://overpass-api.de/api/interpreter"), post1)
        if (res == null) {
            // A short pause before switching mirrors, so two mirrors are not hit back to back
            // after a transient error.
            delay(400) // Pause before trying the other mirror.
            res = sendRequest(query, false, timeoutMs, maxBytes, deadline, OverpassMirrors.second("https://overpass.private.coffee/api/interpreter"), post2)
        }
        if (res == null) {
            delay(600) // Pause before the final POST attempt.
            // The POST has no extra cap and is limited only by timeoutMs and the time left.
            res = sendRequest(query, true, timeoutMs, maxBytes, deadline, OverpassMirrors.main("https://overpass-api.de/api/interpreter"), Long.MAX_VALUE)
        }
        if (res == null) {
            return null
        }
        // Remark means Overpass hit a limit and may have returned only part.
        val hasRemark = runCatching { JSONObject(res).has("remark") }.getOrDefault(false)
        if (hasRemark) {
            return null
        }
        return runCatching { parseLines(res, box) }.getOrNull()
    }

    /** Road / building / water / path polylines from Overpass JSON, normalised
     *  0..1 over the box. Unparseable JSON gives an empty list. */
    fun parseLines(res: String, box: GeoBox): List<LineFeature> {
        val sLat = box.minLat.toDouble()
        val wLon = box.minLon.toDouble()
        val dLon = box.maxLon - wLon
        val dLat = box.maxLat - sLat
        val lines = mutableListOf<LineFeature>()
        val data = runCatching { JSONObject(res) }.getOrNull() ?: return emptyList()
        val elements = data.optJSONArray("elements") ?: return emptyList()
        for (i in 0 until elements.length()) {
            val el = elements.optJSONObject(i) ?: continue
            if (el.optString("type") != "way") continue
            val geometry = el.optJSONArray("geometry") ?: continue
            // A way needs at least two vertices to form a line.
            if (geometry.length() < 2) continue
            val tags = el.optJSONObject("tags")
            // Building, then water, then the highway value decide the kind.
            val kind = when {
                tags == null -> LineKind.OTHER
                // A building that also has a highway tag is still BUILDING, because the order of
                // the checks decides the kind.
                tags.has("building") -> LineKind.BUILDING
                tags.has("waterway") || tags.optString("natural") == "water" -> LineKind.WATER
                else -> when (tags.optString("highway")) {
                    // Ways without a highway value stay OTHER.
                    "" -> LineKind.OTHER
                    "pedestrian", "footway", "cycleway", "path",
                    "steps", "track", "bridleway" -> LineKind.PATH
                    else -> LineKind.ROAD
                }
            }
            val raw = mutableListOf<Float>()
            var anyX = Float.MAX_VALUE
            for (j in 0 until geometry.length()) {
                val pt = geometry.optJSONObject(j) ?: continue
                // Box bounds are integer degrees × 1e7, so lon/lat are scaled the same way.
                // Example: lon 13.4 with minLon 134000000 and width 100000 gives x 0.
                val x = ((pt.optDouble("lon") * 1e7 - wLon) / dLon).toFloat()
                val y = ((pt.optDouble("lat") * 1e7 - sLat) / dLat).toFloat()
                // A missing lat/lon becomes NaN and is skipped here, not kept as a point.
                if (!x.isFinite() || !y.isFinite()) continue
                raw.add(x); raw.add(y)
            }
            // At least two usable points (four floats) are needed to draw a line.
            if (raw.size < 4) continue
            var bW = Float.MAX_VALUE;  var bE = -Float.MAX_VALUE
            var bS = Float.MAX_VALUE;  var bN = -Float.MAX_VALUE
            var i = 0
            while (i < raw.size) {
                val x = raw[i];  val y = raw[i + 1]
                if (x < bW) bW = x;  if (x > bE) bE = x
                if (y < bS) bS = y;  if (y > bN) bN = y
                i += 2
            }
            // A way is kept if its bounding box reaches within 0.05 of the 0..1 box, so lines that
            // cross the edge are not clipped away.
            if (bE < -0.05f || bW > 1.05f) continue
            if (bN < -0.05f || bS > 1.05f) continue
            val arr = raw.toFloatArray()
            val n = arr.size / 2
            // Inner points closer than 1.5e-3 to the last kept point are dropped.
            val pts = if (n > 2) {
                // The output starts with the first point, and it becomes the reference for the
                // distance test.
                val keep = mutableListOf(arr[0], arr[1])
                var lx = arr[0]; var ly = arr[1]
                for (j in 1 until n - 1) {
                    val px = arr[j * 2]; val py = arr[1 + j * 2]
                    val dx = px - lx; val dy = py - ly
                    // Squared distances are compared, so no sqrt is needed. The first and last
                    // points are always kept, which keeps closed ways closed.
                    if (dx * dx + dy * dy >= 1.5e-3f * 1.5e-3f) {
                        keep.add(px); keep.add(py); lx = px; ly = py
                    }
                }
                keep.add(arr[2 * (n - 1)]); keep.add(arr[2 * (n - 1) + 1])
                keep.toFloatArray()
            } else arr
            lines.add(LineFeature(kind, pts))
        }
        return lines
    }

    /** Named labels with shoelace area for polygonal landmarks/amenity areas,
     *  then point labels, normalised over the box. Point labels carry d=0.
     *  Unparseable JSON gives an empty list. */
    fun parseFeatures(res: String, box: GeoBox): List<MapFeature> {
        val n = box.maxLat; val s = box.minLat
        val w = box.minLon; val e = box.maxLon
        val dLat = n - s
        val dLon = e - w
        val data = runCatching { JSONObject(res) }.getOrNull() ?: return emptyList()
        val elements = data.optJSONArray("elements") ?: return emptyList()

        val out = mutableListOf<MapFeature>()

        // Pass 1: ways -> landmarks/amenity areas
        for (i in 0 until elements.length()) {
            val el = elements.optJSONObject(i) ?: continue
            if (el.optString("type") != "way") continue
            val tags = el.optJSONObject("tags") ?: continue
            // Blank names are skipped, so every area label has visible text.
            val name = tags.optString("name").takeIf { it.isNotBlank() } ?: continue

            // Highway ways never become area labels.
            if (tags.has("highway")) continue
            val isAreaish =
                (listOf("park", "pitch", "stadium", "sports_centre").contains(tags.optString("leisure")) ||
                 tags.optString("natural") == "water" || tags.has("water") ||
                 listOf("fountain", "toilets", "drinking_water", "parking", "theatre", "marketplace")
                   .contains(tags.optString("amenity")) ||
                 listOf("stadium", "grandstand", "warehouse", "industrial").contains(tags.optString("building")) ||
                 tags.optString("historic") == "monument" ||
                 listOf("tower", "water_tower", "lighthouse").contains(tags.optString("man_made")))
            if (!isAreaish) continue
            val geom = el.optJSONArray("geometry") ?: continue
            if (geom.length() < 3) continue

            val mLat = DoubleArray(geom.length())
            val mLon = DoubleArray(geom.length())
            var gOk = true
            for (j in mLat.indices) {
                val p = geom.optJSONObject(j)
                if (p == null) { gOk = false; break }
                mLat[j] = p.optDouble("lat")
                mLon[j] = p.optDouble("lon")
                if (!mLat[j].isFinite() || !mLon[j].isFinite()) { gOk = false; break }
            }
            // Any missing or non-finite vertex would corrupt the area, so the whole way is
            // skipped.
            if (!gOk) continue

            var area = 0.0
            var slat = 0.0; var slon = 0.0
            // Project to meters (spherical approx) to get the area
            val cosLat = cos(Math.toRadians(mLat[0]))
            for (j in mLat.indices) {
                val k = (j + 1) % mLat.size
                // This is the shoelace formula on degrees scaled by 111320 m per degree. Longitude
                // also uses the cosine of the first point's latitude, so the area is approximate
                // for large or polar shapes.
                area += (mLon[j] * 111320.0 * cosLat) * (mLat[k] * 111320.0) -
                        (mLon[k] * 111320.0 * cosLat) * (mLat[j] * 111320.0)
                slat += mLat[j]
                slon += mLon[j]
            }
            area = abs(area) / 2.0

            // Shapes under 400 m² (about 20 m × 20 m) get no area label.
            if (area < 400.0) continue // Approx 20m x 20m in meters squared

            // Centroid snapped to the 1e-7 degree grid the box uses.
            slat /= mLat.size
            slon /= mLon.size
            // toInt truncates toward zero and does not round. Example: 52.51234567 becomes
            // 525123456.
            val gridLat = (slat * 1e7).toInt().toDouble()
            val gridLon = (slon * 1e7).toInt().toDouble()
            val x = ((gridLon - w) / dLon).toFloat()
            val y = ((gridLat - s) / dLat).toFloat()

            if (!x.isFinite() || !y.isFinite()) continue

            // Equivalent-circle radius in meters, then normalized by vertical box extent (approx for span ratio)
            val rMeters = sqrt(area / PI)
            // The radius is a fraction of the box height. Example: a 0.01° span is 1113.2 m, and
            // an area of 31416 m² gives r = 100 m, so d ≈ 0.0898.
            val vSpanMeters = (n - s) / 1e7 * 111320.0
            // A zero or inverted box height gives no usable radius, so the feature is skipped.
            if (vSpanMeters <= 0.0) continue
            val radius = (rMeters / vSpanMeters).toFloat()

            out.add(MapFeature(name = name, x = x, y = y, d = radius, kind = featureKindOf(tags)))
        }

        // Pass 2: tagged non-place elements as point labels (node position or way centre) inside the box.
        points@ for (i in 0 until elements.length()) {
            val el = elements.optJSONObject(i) ?: continue
            val tags = el.optJSONObject("tags") ?: continue
            val kind = featureKindOf(tags)
            // PLACE features are never added in this pass. Only pass 1 can produce them.
            if (kind == FeatureKind.PLACE) continue
            val lat: Double; val lon: Double
            if (el.has("lat") && el.has("lon")) {
                lat = el.optDouble("lat"); lon = el.optDouble("lon")
            } else {
                // Way centre
                val g = el.optJSONArray("geometry") ?: continue
                // Unlike pass 1, a single point is enough here because only the mean position is
                // used.
                if (g.length() < 1) continue
                var sl = 0.0; var sw = 0.0
                for (j in 0 until g.length()) {
                    // One missing point drops the whole element, not just that point.
                    val p = g.optJSONObject(j) ?: continue@points
                    sl += p.optDouble("lat")
                    sw += p.optDouble("lon")
                }
                lat = sl / g.length().toDouble()
                lon = sw / g.length().toDouble()
            }
            if (!lat.isFinite() || !lon.isFinite()) continue
            // Grid-snapped values for the projection
            val snappedLat = (lat * 1e7).toInt().toDouble()
            val snappedLon = (lon * 1e7).toInt().toDouble()

            val x = ((snappedLon - w) / dLon).toFloat()
            val y = ((snappedLat - s) / dLat).toFloat()
            if (!x.isFinite() || !y.isFinite()) continue
            // Point labels must lie inside the box, with no margin.
            if (x < 0f || x > 1f || y < 0f || y > 1f) continue
            // A missing name becomes an empty label.
            val name = tags.optString("name") ?: ""
            out.add(MapFeature(name, x, y, 0f, kind))
        }
        // Collapse repeats of one place name to the entry with the largest radius.
        val (places, others) = out.partition { it.kind == FeatureKind.PLACE }
        // Places come first in the result, one per name, choosing the one with the largest d.
        // Other features keep their order and duplicates.
        return places.groupBy { it.name }.map { (_, v) -> v.maxBy { it.d } } + others
    }

    /** One HTTP attempt; null on failure, past the deadline or over [maxBytes]. */
    fun sendRequest(
        query: String, usePost: Boolean, timeoutMs: Long, maxBytes: Int,
        deadline: Long, urlBase: String, capMs: Long,
    ): String? {
        val t0 = System.nanoTime()
        var status = "?"
        var out: String? = null
        var rawLen = 0
        try {
            if (System.nanoTime() >= deadline) {
                status = "deadline"
            } else {
                val enc = URLEncoder.encode(query, "UTF-8")
                val url = if (usePost) URL(urlBase) else URL("$urlBase?data=$enc")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = if (usePost) "POST" else "GET"
                // Time left before the deadline, capped by the per-attempt limit.
                val cTimeout = ((deadline - System.nanoTime()) / 1_000_000).coerceIn(1L, timeoutMs)
                    .coerceAtMost(if (capMs >= 1) capMs else 1L)
                conn.connectTimeout = cTimeout.toInt(); conn.readTimeout = cTimeout.toInt()
                // Without this, a redirect to another host would be followed silently. Here a 3xx
                // falls into the non-OK branch.
                conn.instanceFollowRedirects = false // a redirect counts as a failed attempt
                conn.setRequestProperty(
                    "User-Agent", "FentaTro/1.0 (offline venue map; venuemap-contact.example)")
                conn.setRequestProperty("Accept", "application/json")
                if (usePost) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                }

                try {
                    if (usePost) {
                        conn.outputStream.use { it.write("data=$enc".toByteArray()) }
                    }
                    val code = conn.responseCode
                    if (code == HttpURLConnection.HTTP_OK) {
                        out = conn.inputStream.use { input ->
                            val bos = ByteArrayOutputStream()
                            val buf = ByteArray(16384)
                            var total = 0
                            var body: String? = null
                            // Past the deadline or over the size limit the body is dropped.
                            while (System.nanoTime() < deadline) {
                                val rd = input.read(buf)
                                if (rd < 0) { body = bos.toString("UTF-8"); break }
                                total += rd
                                // total counts raw bytes read. The chunk that pushes it past
                                // maxBytes is not written, and the whole body is dropped.
                                if (total > maxBytes) break
                                bos.write(buf, 0, rd)
                            }
                            body
                        }
                        status = "ok"
                        // rawLen is the length of the decoded string in characters, not bytes. It
                        // stays 0 when the body was dropped or the call failed.
                        out?.let { rawLen = it.length }
                    } else {
                        // 429 and 503/504 get their own messages. Every other non-OK code is shown
                        // with its number.
                        lastError = if (code == 429)
                            StringResources(R.string.osm_fail_rate_limited, null)
                        else if (code == 503 || code == 504)
                            StringResources(R.string.osm_fail_timeout_area, null)
                        else
                            StringResources(R.string.osm_fail_http, code.toString())
                        status = "http_$code"
                    }
                } finally { conn.disconnect() }
            }
        } catch (e: Throwable) {
            // Most specific class first.
            lastError = when (e) {
                is UnknownHostException -> StringResources(R.string.osm_fail_no_internet, null)
                is SocketTimeoutException -> StringResources(R.string.osm_fail_slow, null)
                is IOException -> StringResources(R.string.osm_fail_dropped, null)
                else -> StringResources(R.string.osm_fail_unreachable, null)
            }
            status = e.javaClass.simpleName
        }
        // One record per attempt, including failed and skipped ones.
        requestListener?.invoke(URL(urlBase).host, usePost, status, (System.nanoTime() - t0) / 1_000_000, rawLen)
        return out
    }
}
