/*
 * Feeds hand-built Overpass JSON to OverpassApi.parseLines and parseFeatures. It checks which
 * elements are kept, the kind each one gets, and where each lands as a fraction of the venue box.
 */
package org.fentatro.app

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FeatureKind
import unnamed.GeoBox
import unnamed.LineKind
import unnamed.OverpassApi

/** Overpass JSON to map lines and point features, in fractions of the venue box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverpassParseTest {
    /**
     * Corners at 52.5, 13.4 and 52.504, 13.406 degrees in units of 1e-7, as the first line mapping
     * to 0,0 and 1,1 shows.
     */
    private val box = GeoBox(525000000, 134000000, 525040000, 134060000)

    /**
     * Builds a way element whose geometry lists each lat/lon pair. The tags argument is spliced in
     * as raw JSON.
     */
    private fun way(tags: String, vararg points: Pair<Double, Double>) =
        """{"type":"way","tags":{$tags},"geometry":[${points.joinToString(",") { """{"lat":${it.first},"lon":${it.second}}""" }}]}"""

    private fun node(tags: String, lat: Double, lon: Double) = """{"type":"node","lat":$lat,"lon":$lon,"tags":{$tags}}"""

    @Test fun linesTakeTheirKindAndBoxFractions() {
        val json = """{"elements":[
            ${way("\"highway\":\"footway\"", 52.5 to 13.4, 52.504 to 13.406)},
            ${way("\"building\":\"yes\",\"highway\":\"service\"", 52.501 to 13.4015, 52.502 to 13.4015)},
            ${way("\"natural\":\"water\"", 52.502 to 13.403, 52.5025 to 13.4035)},
            ${way("\"highway\":\"primary\"", 52.6 to 13.5, 52.61 to 13.51)},
            ${node("\"amenity\":\"toilets\"", 52.502, 13.403)}
        ]}"""
        val lines = OverpassApi.parseLines(json, box)
        // Five elements give three lines. The way tagged both building and highway counts as
        // BUILDING, while the primary road lying outside the box and the toilets node give no
        // line.
        assertEquals(listOf(LineKind.PATH, LineKind.BUILDING, LineKind.WATER), lines.map { it.kind })
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 1f), lines[0].points, 1e-4f)
    }

    @Test fun featuresAreAreasThenPoints() {
        val park = arrayOf(52.5010 to 13.4010, 52.5010 to 13.4030, 52.5030 to 13.4030, 52.5030 to 13.4010)
        val json = """{"elements":[
            ${way("\"leisure\":\"park\",\"name\":\"Riverside Park\"", *park)},
            ${way("\"leisure\":\"park\",\"name\":\"Riverside Park\"", 52.5010 to 13.4010, 52.5010 to 13.4015, 52.5015 to 13.4015, 52.5015 to 13.4010)},
            ${node("\"amenity\":\"drinking_water\"", 52.502, 13.403)},
            ${node("\"amenity\":\"toilets\"", 52.501, 13.4045)},
            ${node("\"entrance\":\"main\",\"name\":\"Main gate\"", 52.5004, 13.403)},
            ${node("\"amenity\":\"drinking_water\"", 52.51, 13.41)}
        ]}"""
        val features = OverpassApi.parseFeatures(json, box)
        // The second drinking-water node, at 52.51, 13.41, lies outside the box and is not among
        // the four.
        assertEquals(listOf(FeatureKind.PLACE, FeatureKind.WATER, FeatureKind.TOILET, FeatureKind.EXIT), features.map { it.kind })
        // The larger of the two areas of one name is kept: 222 m x 136 m, a 98 m circle in a 445 m high box.
        assertEquals(0.5f, features[0].y, 1e-3f)
        assertEquals(0.220f, features[0].d, 0.005f)
        // The water node at 52.502, 13.403 sits halfway across the box in both directions, for
        // example (13.403 - 13.4) / 0.006 = 0.5.
        assertEquals(0.5f, features[1].x, 1e-3f)
        assertEquals("Main gate", features[3].name)
    }
}
