/*
 * Encodes an invite (group key, venue box, run creation time, name), parses it back and compares
 * every field, including when the code is buried in a longer pasted message. Parse refuses bad
 * input by throwing IllegalArgumentException with a message for the user. The QR test carries the
 * text through a bitmap and reads it back with QrCodes.decode and with the scanner library's
 * decoder.
 */
package org.fentatro.app

import android.app.Application
import com.google.zxing.BarcodeFormat
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Invite
import unnamed.KeyRing
import unnamed.QrCodes

/** The invite code: its round trip, its place in a shared text, its refusals and its QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteCodeTest {
    private val key = ByteArray(32) { (it * 7 + 3).toByte() }
    /**
     * Given as latMin, lonMin, latMax, lonMax, the order in which codeRoundTrips rebuilds it from
     * the parsed fields.
     */
    private val box = KeyRing(523_700_000, 48_900_000, 523_790_000, 49_050_000)
    private val invite = Invite(key, box, 1_760_000_000_000L, "Night Owls")

    @Test fun codeRoundTrips() {
        val code = invite.encode()
        assertTrue(code.startsWith("RG3:"))
        val back = Invite.parse(code)
        assertArrayEquals(key, back.key)
        assertEquals(box, KeyRing(back.latMin, back.lonMin, back.latMax, back.lonMax))
        assertEquals(1_760_000_000_000L, back.runCreatedAt)
        assertEquals("Night Owls", back.name)
    }

    @Test fun codeIsFoundInASharedMessage() {
        // Words, a newline and spaces surround the code, so parse has to pick the code out of the
        // text.
        val back = Invite.parse("Join us at the gate!\n  ${invite.encode()}  \nsee you")
        assertEquals(invite, back)
    }

    @Test fun wrongCodesAreRefusedWithTheirMessage() {
        val code = invite.encode()
        assertRefused("", "Paste or type the invite code first.")
        assertRefused("hello there", "That is not a gang invite: codes start with RG3:")
        assertRefused(code.substring(0, 40), "The invite code is cut short or mistyped.")
        val i = 20
        // Puts 'A' at index 20, or 'B' if it already is 'A', so the length stays the same and
        // exactly one character differs.
        val typo = code.substring(0, i) + (if (code[i] == 'A') 'B' else 'A') + code.substring(i + 1)
        assertRefused(typo, "The invite code is mistyped: a character is wrong.")
        // A box whose corners coincide has no extent, so parse refuses it even though the rest of
        // the code is well formed.
        val noVenue = Invite(key, KeyRing(10, 10, 10, 10), 0L, "").encode()
        assertRefused(noVenue, "The invite's venue is not a valid place.")
    }

    @Test fun qrCodeOfTheInviteReadsBack() {
        val code = invite.encode()
        val bitmap = QrCodes.encode(code, 400)
        assertEquals(code, QrCodes.decode(bitmap))
        // The scanner's decoder (BarcodeView's DefaultDecoderFactory) reads the same code.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val decoder = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE)).createDecoder(emptyMap<com.google.zxing.DecodeHintType, Any>())
        val result = decoder.decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        assertNotNull(result)
        assertEquals(invite, Invite.parse(result!!.text))
    }

    /**
     * fail throws an AssertionError, which the catch below does not take, so text that is accepted
     * fails the test. A refusal passes only with the exact message.
     */
    private fun assertRefused(text: String, message: String) {
        try {
            Invite.parse(text)
            fail("accepted: $text")
        } catch (refused: IllegalArgumentException) {
            assertEquals(message, refused.message)
        }
    }
}
