package org.fentatro.app

import com.agensum.fentatro.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import overpass.OverpassStub
import unnamed.GeoBox
import unnamed.OverpassApi
import unnamed.VenueMapStore

/** OverpassApi.fetchOverpass's order of attempts against the local Overpass stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverpassFallbackTest {
    private val box = GeoBox(525000000, 134000000, 525040000, 134060000)
    private val stub = OverpassStub.start(0).pointApp()

    @After fun stop() {
        stub.stop()
        // requestListener is static; reset so one test's listener does not leak into the next.
        OverpassApi.requestListener = null
    }

    private fun fetch(timeoutMs: Long = 10_000) = runBlocking {
        // The deadline is 30 s from now on System.nanoTime; 1 shl 20 is 1 048 576.
        OverpassApi.fetchOverpass(VenueMapStore.linesQuery(box), timeoutMs, 1 shl 20, box, System.nanoTime() + 30_000_000_000L)
    }

    @Test fun getMainThenGetSecondThenPostMain() {
        stub.main.maxUrlLength = 200 // the query is too long for a GET on the main mirror
        stub.second.failStatus = 503
        val lines = fetch()
        // GET on main, then GET on second, then POST on main; no mirror is tried twice with the
        // same method.
        assertEquals(listOf("main GET 414", "second GET 503", "main POST 200"), stub.log())
        assertEquals(8, lines!!.size)
    }

    @Test fun everyAttemptFailing() {
        val statuses = mutableListOf<String>()
        OverpassApi.requestListener = { _, _, status, _, _ -> statuses.add(status) }
        stub.main.failStatus = 429
        // The second mirror's cap here is 6 000 / 6 = 1 000 ms, well under the 3 000 ms delay.
        stub.second.delayMs = 3_000 // past the second mirror's cap of timeoutMs / 6
        assertNull(fetch(timeoutMs = 6_000))
        // Three attempts and no more: main GET, second GET timing out, main POST.
        assertEquals(listOf("http_429", "SocketTimeoutException", "http_429"), statuses)
        // The error kept is the rate limit of the last attempt.
        assertEquals(R.string.osm_fail_rate_limited, OverpassApi.lastError!!.resId)
    }

    @Test fun aRemarkEndsTheFetch() {
        stub.main.maxAreaDeg2 = 1e-6 // the box is over the server's limit: partial answer with a remark
        assertNull(fetch())
        // After a remark no other mirror or method is tried.
        assertEquals(listOf("main GET 200"), stub.log())
    }
}
