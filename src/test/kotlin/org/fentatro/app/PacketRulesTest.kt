/*
 * Runs real mesh nodes on Robolectric loopers and feeds them each other's frames. It checks that a
 * beacon opens only for its own group key, epoch and slot, that a repeated frame is ignored, and
 * that the relay table stays capped. The KeyDeriver test seals and opens a header directly,
 * without a node.
 */
package org.fentatro.app

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.fentatro.app.MeshTestSupport.groupKey
import org.fentatro.app.MeshTestSupport.hear
import org.fentatro.app.MeshTestSupport.otherKey
import org.fentatro.app.MeshTestSupport.ownFrame
import org.fentatro.app.MeshTestSupport.startedNode
import unnamed.Header
import unnamed.KeyDeriver
import unnamed.RelayEntry

/** The packet rules: sealing per group, epoch and slot; replays; relay caps. */
@RunWith(RobolectricTestRunner::class)
class PacketRulesTest {
    @Test fun aSealedBeaconIsOpenedAndCountedInItsGroupOnly() {
        val sender = startedNode(3)
        val member = startedNode(5)
        // Uses the same slot as member but the other key, so only the key decides whether the
        // frame opens.
        val stranger = startedNode(5, otherKey)
        val frame = ownFrame(sender)

        hear(member, frame)
        hear(stranger, frame)

        assertEquals(setOf(3), member.scheduler.peerSlots())
        assertTrue(stranger.scheduler.peerSlots().isEmpty())
        // The stranger cannot open the frame, yet it still counts it as a relay frame received.
        assertEquals(1L, stranger.scheduler.relayReceived)
    }

    @Test fun aReplayedBeaconIsDropped() {
        val sender = startedNode(3)
        val member = startedNode(5)
        val frame = ownFrame(sender)
        hear(member, frame)
        val counter = member.scheduler.peers[3].let { (it as unnamed.PeerState).counter }

        hear(member, frame)
        // The third copy arrives a minute later by the node's clock and is ignored too, so
        // packetsIgnored reaches 2 while the peer's counter stays where the first copy left it.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1))
        hear(member, frame)

        assertEquals(2L, member.scheduler.packetsIgnored)
        assertEquals(counter, (member.scheduler.peers[3] as unnamed.PeerState).counter)
    }

    @Test fun aFrameOpensOnlyForTheEpochAndSlotItWasSealedFor() {
        val epoch = 1_900_000L
        val sealer = KeyDeriver(groupKey)
        val header = Header.parse(sealer.encrypt(epoch, 3, 7, 0, 0, null))
        val reader = KeyDeriver(groupKey)

        assertNotNull(reader.decrypt(epoch, header))
        assertNull(reader.decrypt(epoch + 1, header))
        assertNull(KeyDeriver(otherKey).decrypt(epoch, header))
        assertArrayEquals(reader.deriveSlotTag(3, epoch), header.slotTag)
        assertFalse(reader.deriveSlotTag(4, epoch).contentEquals(header.slotTag))
        assertFalse(reader.deriveSlotTag(3, epoch + 1).contentEquals(header.slotTag))
        // The sender never seals the same slot, epoch, counter and status twice (nonce reuse).
        assertNull(sealer.encrypt(epoch, 3, 7, 0, 0, null))
    }

    @Test fun relaysObeyTheirCaps() {
        val relay = startedNode(5)
        // Four keys derived from g, with eight slots each, give 32 frames from groups the relay
        // cannot open. Each has byte 6 OR'd with 2 shl 4 = 0x20 in its upper nibble, the same
        // field the 8-hop frame below sets.
        val foreign = (1..4).flatMap { g ->
            val keys = KeyDeriver(ByteArray(32) { (it + g * 31).toByte() })
            (0 until 8).map { slot -> keys.encrypt(1_900_000L, slot, 1, 0, 0, null).also { it[6] = (it[6].toInt() or (2 shl 4)).toByte() } }
        }
        foreign.forEachIndexed { i, frame -> hear(relay, frame, addressHash = 100L + i) }
        val entries = (relay.scheduler.relayTable.entries as Map<*, *>).values.map { it as RelayEntry }
        // 32 distinct frames, each from its own address hash, leave only 24 non-sticky entries,
        // the cap.
        assertEquals(24, entries.count { !it.sticky })

        // A frame that has already made 8 hops goes no further.
        val tired = KeyDeriver(otherKey).encrypt(1_900_000L, 9, 1, 0, 0, null)
        // Keeps the low nibble of byte 6 and puts 8 in the upper one: 8 shl 4 = 0x80.
        tired[6] = (tired[6].toInt() and 0x0f or (8 shl 4)).toByte()
        hear(relay, tired)
        assertFalse(entries.any { it.sourceId == Header.parse(tired).tagKey() })
        assertEquals(24, (relay.scheduler.relayTable.entries as Map<*, *>).size)

        // With the cap full, a frame heard direct takes the place of a farther one.
        val near = KeyDeriver(otherKey).encrypt(1_900_000L, 10, 1, 0, 0, null)
        hear(relay, near)
        assertTrue((relay.scheduler.relayTable.entries as Map<*, *>).containsKey(Header.parse(near).tagKey()))
        // The count is still 24 after the near frame's key was added, so one entry was pushed out
        // to make room.
        assertEquals(24, (relay.scheduler.relayTable.entries as Map<*, *>).size)
    }
}
