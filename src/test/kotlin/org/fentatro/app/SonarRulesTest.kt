/*
 * Checks sonar helpers on hand-built inputs, with no screen: Labelers.ringOf maps hop counts to
 * rings, EntryComparator orders peers for drawing, Sonar.checkOutline places ring words, Bounds
 * tests overlap, LabelBookEffect stamps members heard again, and Sonar.fadeAlpha fades a flash.
 * Robolectric supplies SystemClock.elapsedRealtime, against which the stamp and fade checks
 * measure.
 */
package org.fentatro.app

import android.app.Application
import android.os.SystemClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.hypot
import unnamed.Bounds
import unnamed.EntryComparator
import unnamed.LabelBookEffect
import unnamed.Labelers
import unnamed.PeerEntry
import unnamed.PeerSnapshot
import unnamed.PeerStatus
import unnamed.PeerStatusLookup
import unnamed.Sonar

/** The sonar's rules: hop rings, drawing order, ring-word layout and label overlap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SonarRulesTest {
    @Test fun hopsPickTheRing() {
        // Traced: hops of -1 and 0 give ring 0, 1 gives 1, 2 to 4 give 2, and 5 and 9 give 3, so a
        // negative count lands on the inner ring and anything past 4 on the outermost.
        assertArrayEquals(intArrayOf(0, 0, 1, 2, 2, 2, 3, 3), intArrayOf(-1, 0, 1, 2, 3, 4, 5, 9).map { Labelers.ringOf(it) }.toIntArray())
        assertEquals(PeerStatus.IDENTIFY, PeerStatusLookup.fromCode(8))
        // Code 8 resolves to IDENTIFY, while 6 matches no status and yields null.
        assertEquals(null, PeerStatusLookup.fromCode(6))
    }

    @Test fun callersAndTheFreshestAreDrawnFirst() {
        fun e(slot: Int, heard: Long, calling: Boolean) = PeerEntry(slot, 0, null, null, 0L, heard, 0, calling, false, false)
        // With comparator argument 15, the calling entry 3 comes first despite the oldest heard
        // time of 5; entries 2 and 4, both heard at 30, keep their input order, and entry 1 at 10
        // comes last.
        val sorted = listOf(e(1, 10, false), e(2, 30, false), e(3, 5, true), e(4, 30, false)).sortedWith(EntryComparator(15))
        assertEquals(listOf(3, 2, 4, 1), sorted.map { it.nodeId })
    }

    @Test fun ringWordsFitBetweenTheRingsForEveryNeedleDirection() {
        // Ring radii are ringStops scaled by 450; out receives one x, y pair per word, read back
        // as out[i * 2] and out[i * 2 + 1].
        val stops = Sonar.ringStops.map { it * 450f }.toFloatArray()
        val out = FloatArray(8)
        val wide = floatArrayOf(40f, 36f, 44f, 40f)
        val tall = floatArrayOf(20f, 20f, 20f, 20f)
        assertTrue(Sonar.checkOutline(4, FloatArray(4), wide, FloatArray(4), tall, stops, out, 1f))
        // Each word's centre lies in its own band: inside its ring, outside the one within.
        for (i in 0 until 4) {
            val r = hypot(out[i * 2], out[i * 2 + 1])
            assertTrue("word $i at $r", r < stops[i] && r > (if (i == 0) 0f else stops[i - 1]))
        }
        // Words twice as wide no longer fit; at half that size they do again.
        val wider = wide.map { it * 2 }.toFloatArray()
        assertFalse(Sonar.checkOutline(4, FloatArray(4), wider, FloatArray(4), tall, stops, out, 1f))
        assertTrue(Sonar.checkOutline(4, FloatArray(4), wider, FloatArray(4), tall, stops, out, 0.5f))
    }

    @Test fun labelsCollideOnlyWhenTheyShareArea() {
        val a = Bounds(0f, 0f, 10f, 10f)
        assertTrue(a.overlaps(Bounds(9f, 9f, 20f, 20f)))
        // Boxes that only touch along the edge at x = 10 do not collide: overlap needs shared
        // area, so a right or bottom edge does not count as inside.
        assertFalse(a.overlaps(Bounds(10f, 0f, 20f, 10f)))
    }

    @Test fun membersHeardAgainAreStampedForTheirFlash() {
        fun heardAt(slot: Int, at: Long) = slot to PeerSnapshot(slot, 1L, 1, 0, at, at, null, null, 0, 0, 0L, false, 0, false, false, false, null, null)
        val stamps = mutableStateMapOf<Any?, Any?>()
        val book = LabelBookEffect(stamps, mutableLongStateOf(0L), mutableLongStateOf(0L), null)
        // The first call only records each slot's heard time; nothing is stamped yet.
        book.onPeers(mapOf(heardAt(2, 100L), heardAt(3, 100L)))
        assertTrue(stamps.isEmpty())
        // Slot 2's heard time moved from 100 to 200 and slot 4 is new, so both are stamped; slot 3
        // is unchanged and is not.
        book.onPeers(mapOf(heardAt(2, 200L), heardAt(3, 100L), heardAt(4, 50L)))
        assertEquals(setOf(2, 4), stamps.keys)
        // The stamp is an elapsedRealtime value: positive and not later than now.
        assertTrue(stamps[2] as Long in 1..SystemClock.elapsedRealtime())
    }

    @Test fun flashesFadeOverTheirHold() {
        val now = SystemClock.elapsedRealtime()
        // 150 ms into a 600 ms hold: 1 - 150 / 600 = 0.75, a linear fade.
        assertEquals(0.75f, Sonar.fadeAlpha(now - 150, 600f), 0.001f)
        // Once past the hold the alpha is held at 0, and a zero timestamp also gives 0.
        assertEquals(0f, Sonar.fadeAlpha(now - 700, 600f), 0f)
        assertEquals(0f, Sonar.fadeAlpha(0L, 600f), 0f)
    }
}
