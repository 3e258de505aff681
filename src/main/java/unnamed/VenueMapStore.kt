package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The venue-map side of [VenueMaps]: reads a venue's map from the cache
 * (noBackupFilesDir/venuemap/<hash>.rgm, through DelegateHolder and VenueMapCodec), and serves the
 * radar's download requests: the venue's lines and point features from Overpass (each query GET on
 * the main mirror, GET on the second, then POST on the main one), cached, then shown.
 */
object VenueMapStore {
    /** Per-attempt limit of one Overpass request. */
    const val TIMEOUT_MS = 30_000L

    /** Answers bigger than this are dropped. */
    const val MAX_BYTES = 8 * 1024 * 1024

    /** The whole download (both queries, every attempt) must end within this. */
    const val BUDGET_MS = 120_000L

    /**
     * Readies the radar for [venue]: shows its cached map, if there is one, then serves download
     * requests until the caller is cancelled.
     */
    suspend fun prepare(context: Context, venue: KeyRing?) {
        // Without a venue nothing is shown and no requests are served.
        if (venue == null) return
        val app = context.applicationContext
        // The cache is read off the main thread; null means no cached map, and the map stays
        // empty.
        val cached = withContext(Dispatchers.IO) { DelegateHolder(app).loadCached(TileBox.of(venue)) }
        if (cached != null) VenueMaps.setMap(cached)
        // Does not return until the caller is cancelled: collecting a StateFlow never ends.
        serve(app)
    }

    /**
     * Serves each download request of [VenueMaps.requested]: READY with the map shown, or FAILED
     * ([OverpassApi.lastError] says why). A newer request, or the end of the request (cancel),
     * stops the one running.
     */
    suspend fun serve(context: Context) {
        // collectLatest cancels a running download when a newer venue is asked for; the null that
        // setDownload leaves after each result is passed over.
        VenueMaps.requested().collectLatest { venue ->
            if (venue != null) {
                val map = download(context, venue)
                if (map != null) {
                    // The map is set before READY, so whoever sees READY finds the map.
                    VenueMaps.setMap(map)
                    VenueMaps.setDownload(MapDownload.READY)
                } else {
                    VenueMaps.setDownload(MapDownload.FAILED)
                }
            }
        }
    }

    /** Downloads [venue]'s map and caches it; null when either query fails. */
    suspend fun download(context: Context, venue: KeyRing): VenueMap? = withContext(Dispatchers.IO) {
        // The argument order is latMin, lonMin, latMax, lonMax.
        val box = GeoBox(venue.latMin, venue.lonMin, venue.latMax, venue.lonMax)
        // nanoTime doesn't move with wall-clock changes; 120000 ms is 1.2e11 ns.
        val deadline = System.nanoTime() + BUDGET_MS * 1_000_000L
        // Cleared, so an error reported after this comes from this download.
        OverpassApi.lastError = null
        // Lines come first; when they fail, the features query is never sent.
        val lines = OverpassApi.fetchOverpass(linesQuery(box), TIMEOUT_MS, MAX_BYTES, box, deadline)
            ?: return@withContext null
        val features = fetchFeatures(featuresQuery(box), box, deadline) ?: return@withContext null
        val map = VenueMap(lines, features)
        // A failed save still returns the map, so it is shown.
        try {
            save(context, venue, map)
        } catch (e: IOException) {
            // Not kept on the phone: shown for now, offered again next time.
        }
        map
    }

    /** Writes [map] as [venue]'s cache file (through a temporary file, so a reader never sees half). */
    fun save(context: Context, venue: KeyRing, map: VenueMap) {
        val file = DelegateHolder(context.applicationContext).cacheFileFor(TileBox.of(venue))
        val dir = file.parentFile ?: throw IOException("no cache folder")
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("can't make $dir")
        // Written in the same folder, so renameTo doesn't cross file systems.
        val part = File(dir, file.name + ".part")
        part.writeBytes(VenueMapCodec.encode(map))
        // On failure the partial file is deleted and the old cache file, if any, is left in place.
        if (!part.renameTo(file)) {
            part.delete()
            throw IOException("can't write $file")
        }
    }

    /** Roads, paths, buildings and water of [box] as ways with their geometry. */
    fun linesQuery(box: GeoBox): String {
        val bbox = "(${OverpassApi.formatBox(box)})"
        // Joined inside ^(...)$, so only a whole highway value in the list matches.
        val highways = OverpassApi.lineHighwayTypes.joinToString("|")
        // Overpass takes its timeout in seconds: 30000 / 1000 = 30, the same as the per-attempt
        // limit.
        return "[out:json][timeout:${TIMEOUT_MS / 1000}];(" +
            "way[\"highway\"~\"^($highways)$\"]$bbox;" +
            "way[\"building\"]$bbox;" +
            "way[\"natural\"=\"water\"]$bbox;" +
            "way[\"waterway\"]$bbox;" +
            ");out geom;"
    }

    /**
     * Named landmarks (elements under [OverpassApi.featureTagKeys] with a name), drinking water and
     * toilets with or without a name, and the doors and gates one can leave by.
     */
    fun featuresQuery(box: GeoBox): String {
        val bbox = "(${OverpassApi.formatBox(box)})"
        // One statement per key, each requiring a name; nwr covers nodes, ways and relations.
        val named = OverpassApi.featureTagKeys.joinToString("") { "nwr[\"$it\"][\"name\"]$bbox;" }
        // No name is required for these tags, so unnamed water and toilets are kept.
        val amenities = OverpassApi.excludedAmenityTags.joinToString("") { "nwr[\"$it\"]$bbox;" }
        // out geom gives ways their coordinates, so they can be placed in the box.
        return "[out:json][timeout:${TIMEOUT_MS / 1000}];(" + named + amenities +
            "node[\"entrance\"~\"^(exit|emergency|main)$\"]$bbox;" +
            ");out geom;"
    }

    /**
     * The point features of [query] in the same order of attempts as OverpassApi.fetchOverpass:
     * GET on the main mirror, GET on the second, POST on the main one; null when all fail or the
     * answer carries a remark (Overpass hit a limit and may have sent only part).
     */
    private suspend fun fetchFeatures(query: String, box: GeoBox, deadline: Long): List<MapFeature>? {
        // Each triple is the POST flag, the mirror and the last value given to sendRequest: 3 *
        // 30000 / 5 = 18000, 30000 / 6 = 5000, then Long.MAX_VALUE.
        val attempts = listOf(
            Triple(false, OverpassMirrors.main(OverpassMirrors.MAIN_URL), 3 * TIMEOUT_MS / 5),
            Triple(false, OverpassMirrors.second(OverpassMirrors.SECOND_URL), TIMEOUT_MS / 6),
            Triple(true, OverpassMirrors.main(OverpassMirrors.MAIN_URL), Long.MAX_VALUE),
        )
        var res: String? = null
        for ((index, attempt) in attempts.withIndex()) {
            // Pauses of 400 ms and 600 ms before the second and third attempts; they count against
            // the deadline.
            if (index == 1) delay(400)
            if (index == 2) delay(600)
            res = OverpassApi.sendRequest(query, attempt.first, TIMEOUT_MS, MAX_BYTES, deadline, attempt.second, attempt.third)
            if (res != null) break
        }
        if (res == null) return null
        // A partial answer is refused rather than cached; an answer that isn't JSON counts as no
        // remark and is left to parseFeatures.
        if (runCatching { JSONObject(res).has("remark") }.getOrDefault(false)) return null
        // A parse error gives null, like a failed request.
        return runCatching { OverpassApi.parseFeatures(res, box) }.getOrNull()
    }

    /** The landmarks of [map] as the member rows read them (places with their radius, other points). */
    @JvmStatic
    fun landmarksOf(map: VenueMap?): FaceLandmarks? = map?.let {
        // Only PLACE keeps its kind; every other feature kind becomes POINT.
        FaceLandmarks(it.pois.map { poi ->
            Landmark(if (poi.kind == FeatureKind.PLACE) LandmarkKind.PLACE else LandmarkKind.POINT, poi.name, poi.x, poi.y, poi.d)
        })
    }
}
