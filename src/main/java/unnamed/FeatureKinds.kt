package unnamed

import org.json.JSONObject

/**
 * The kind of a venue-map feature from its OpenStreetMap tags: drinking water, toilets, a way out,
 * a named place (a named element under one of [OverpassApi.featureTagKeys]), or any other tagged
 * element. OverpassApi.parseFeatures only makes places from areas (they need a radius).
 */
fun featureKindOf(tags: JSONObject): FeatureKind {
    // optString gives "" for a missing tag, so absent keys never match a value.
    val amenity = tags.optString("amenity")
    val drinkable = tags.optString("drinking_water") == "yes"
    // Order decides overlaps: a toilets building also tagged entrance=exit is TOILET.
    return when {
        amenity == "drinking_water" -> FeatureKind.WATER
        // These points count as water only when marked drinking_water=yes. Without it they fall
        // through to the later checks.
        drinkable && (amenity == "water_point" || amenity == "fountain" || tags.optString("man_made") == "water_tap") ->
            FeatureKind.WATER
        amenity == "toilets" || tags.optString("building") == "toilets" -> FeatureKind.TOILET
        tags.optString("entrance") in EXIT_ENTRANCES || tags.optString("emergency") == "exit" ||
            tags.optString("exit") == "yes" -> FeatureKind.EXIT
        // Checked last, so a named drinking fountain stays WATER, not PLACE.
        tags.optString("name").isNotBlank() && OverpassApi.featureTagKeys.any { tags.has(it) } -> FeatureKind.PLACE
        else -> FeatureKind.OTHER
    }
}

/** entrance=* values of a door or gate one can leave the venue by. */
private val EXIT_ENTRANCES = setOf("exit", "emergency", "main")
