/*
 * Checks two formatting helpers of the diagnostics screen in isolation: the on/off label and the
 * per-minute rate.
 */
package org.fentatro.app

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CelebrationScreen
import unnamed.DiagnosticsScreenBridge
import unnamed.DiagnosticsScreenKt

/** The diagnostics rows' formatting rules. */
class DiagnosticsFormatTest {
    @Test fun onOffShowsUnknownBeforeTheFirstState() {
        assertEquals("?", DiagnosticsScreenKt.onOffLabel(null))
        assertEquals("on", DiagnosticsScreenKt.onOffLabel(true))
        assertEquals("off", DiagnosticsScreenKt.onOffLabel(false))
    }

    @Test fun ratesArePerMinuteOverTheSampledSpan() {
        // 30 frames in 30 s: 60 a minute; one sample alone gives no rate.
        val samples = listOf(longArrayOf(0L, 100L, 10L), longArrayOf(30_000L, 130L, 10L))
        // Each sample starts with a time in ms. Column 1 goes from 100 to 130 over 30 000 ms,
        // giving 60 a minute, while column 2 stays at 10 and gives 0.
        assertEquals(60L, DiagnosticsScreenBridge.perMinute(samples, 1))
        assertEquals(0L, DiagnosticsScreenBridge.perMinute(samples, 2))
        assertEquals(0L, DiagnosticsScreenBridge.perMinute(samples.take(1), 1))
    }
}
