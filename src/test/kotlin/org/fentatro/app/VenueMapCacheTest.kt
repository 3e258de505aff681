/*
 * Saves a VenueMap for one box through VenueMapStore, then reads it through DelegateHolder. The
 * file's location and name are checked against a hash recomputed here. The read-back map must
 * equal the saved one, and a box that differs slightly or a corrupted file must both read as null.
 * clearCache must remove the whole directory.
 */
package org.fentatro.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DelegateHolder
import unnamed.FeatureKind
import unnamed.KeyRing
import unnamed.LineFeature
import unnamed.LineKind
import unnamed.MapFeature
import unnamed.TileBox
import unnamed.VenueMap
import unnamed.VenueMapStore

/** The venue-map cache: noBackupFilesDir/venuemap/<FNV-1a of the box>.rgm, through VenueMapCodec. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VenueMapCacheTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val box = KeyRing(525000000, 134000000, 525040000, 134060000)
    private val map = VenueMap(
        listOf(LineFeature(LineKind.PATH, floatArrayOf(0f, 0f, 0.5f, 1f))),
        listOf(MapFeature("Main gate", 0.5f, 0.1f, 0f, FeatureKind.EXIT), MapFeature("Riverside Park", 0.7f, 0.5f, 0.2f, FeatureKind.PLACE)),
    )

    @Test fun savedMapIsReadBackForItsBoxOnly() {
        VenueMapStore.save(app, box, map)
        val cache = DelegateHolder(app)
        val file = cache.cacheFileFor(TileBox.of(box))
        assertEquals(File(app.noBackupFilesDir, "venuemap"), file.parentFile)
        assertEquals(java.lang.Long.toHexString(fnv(TileBox.of(box))) + ".rgm", file.name)
        assertEquals(map, cache.loadCached(TileBox.of(box)))
        // The last value is one higher; that changes the TileBox, so its key misses and nothing is
        // returned.
        assertNull(cache.loadCached(TileBox.of(KeyRing(525000000, 134000000, 525040000, 134060001))))

        file.writeBytes(byteArrayOf(1, 2, 3)) // a damaged file is a cache miss
        assertNull(cache.loadCached(TileBox.of(box)))
        // Clearing removes the directory itself, not only the file in it.
        cache.clearCache()
        assertFalse(file.parentFile!!.exists())
    }

    /**
     * FNV-1a over the box's four longs, taken byte by byte from the lowest byte: each byte is
     * xored in, then the hash is multiplied by the prime, with Long overflow wrapping. The name is
     * the unsigned hex of the result.
     */
    private fun fnv(box: TileBox): Long {
        var hash = -3750763034362895579L
        for (value in longArrayOf(box.left, box.top, box.right, box.bottom)) {
            for (shift in 0 until 64 step 8) hash = (hash xor (value ushr shift and 255L)) * 1099511628211L
        }
        return hash
    }
}
