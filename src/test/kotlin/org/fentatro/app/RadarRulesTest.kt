package org.fentatro.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ColumnKey
import unnamed.HeadingSensors
import unnamed.HeadingStatus
import unnamed.Heading
import unnamed.MemberState
import unnamed.MultiComparator
import unnamed.Position
import unnamed.RerollAction
import unnamed.StepDerive
import unnamed.Trend

/** The rules the radar list rests on: together groups, the member order, the re-roll and headings. */
class RadarRulesTest {
    private val now = 1_000_000L
    private val lat = 515050000
    private val lon = -1250000

    /** A member at an E7 offset north of the venue point, its position taken [age] ms ago. */
    private fun member(id: Int, north: Int?, age: Long = 1_000L, order: Int = id) = MemberState(
        id, order, id, false, 0, false, false, null, 0, Trend.STEADY, false, now - age, 0L,
        if (north == null) null else lon, if (north == null) null else lat + north, true, false)

    /**
     * Only the ids of each group are compared, in the order groupByTime returns them.
     */
    private fun groups(vararg members: MemberState) =
        StepDerive.groupByTime(members.toList(), now).map { (it as ColumnKey).ids }

    @Test fun togetherGroupsNeedFreshNearPositions() {
        // 1e-5 degree is about 1.1 m: members 1 and 2 stand together, 3 is ~55 m away.
        assertEquals(listOf(listOf(1, 2), listOf(3)), groups(member(1, 0), member(2, 100), member(3, 5000)))
        // A position older than the freshness window, or none at all, stands alone.
        assertEquals(listOf(listOf(1), listOf(2), listOf(3)),
            groups(member(1, 0), member(2, 0, age = StepDerive.TOGETHER_FRESH_MS + 1), member(3, null)))
        // Members join the first group holding a near member, keeping list order.
        assertEquals(listOf(listOf(4, 1), listOf(2)), groups(member(4, 0), member(2, 9000), member(1, 50)))
    }

    @Test fun membersSortByListOrderOrBySlot() {
        val members = listOf(member(3, 0, order = 2), member(7, 0, order = 0), member(5, 0, order = 1))
        // Argument 14 sorts by the list order each member carries (0, 1, 2 gives 7, 5, 3).
        // Argument 15 sorts by id.
        assertEquals(listOf(7, 5, 3), members.sortedWith(MultiComparator(14)).map { it.id })
        assertEquals(listOf(3, 5, 7), members.sortedWith(MultiComparator(15)).map { it.id })
        // Epoch offsets, farthest first, so the current epoch (0) comes last.
        assertEquals(listOf(-1, 1, 0), listOf(0, -1, 1).sortedWith(MultiComparator(9)))
    }

    @Test fun reRollPicksAmongSlotsNobodyHolds() {
        // The slots run 0..15: 16, less our own slot 3 and the four held, leaves 11 free.
        val free = RerollAction.freeSlots(3, setOf(0, 1, 2, 5))
        assertFalse(free.contains(3))
        assertFalse(free.any { it in setOf(0, 1, 2, 5) })
        assertEquals(11, free.size)
        // With our own slot 0 and the other fifteen all held, nothing is free.
        assertTrue(RerollAction.freeSlots(0, (1..15).toSet()).isEmpty())
    }

    @Test fun courseFollowsMovesAndHoldsWhenStill() {
        val start = Position(lat, lon)
        // The first fix only sets the anchor: there is no move yet, so the status is STILL.
        val (anchor, first) = HeadingSensors.nextCourse(null, Heading(null, HeadingStatus.NOT_ASKED), start)
        assertEquals(HeadingStatus.STILL, first.status())
        // 20 m north: a course of about 0 degrees.
        val north = Position(lat + 1800, lon)
        val (moved, course) = HeadingSensors.nextCourse(anchor, first, north)
        assertEquals(HeadingStatus.FOLLOWING, course.status())
        assertEquals(0f, course.degrees!!, 1f)
        // A step of a metre keeps the course, held.
        val (_, held) = HeadingSensors.nextCourse(moved, course, Position(lat + 1810, lon))
        assertEquals(HeadingStatus.HOLDING, held.status())
        assertEquals(course.degrees!!, held.degrees!!, 0f)
        assertEquals(HeadingStatus.NO_FIX, HeadingSensors.nextCourse(moved, held, null).second.status())
        // 50 apart (about 0.55 m) is the same cell, but a missing coordinate never is.
        assertTrue(HeadingSensors.sameCell(lat, lon, lat + 50, lon))
        assertFalse(HeadingSensors.sameCell(lat, lon, null, lon))
    }
}
