package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Where a heading stands: asked or not, following, held, or why there is none. */
enum class HeadingStatus {
    /** Not requested (the compass is off or the radar is hidden). */
    NOT_ASKED,
    /** A course from our own movement, or a compass reading. */
    FOLLOWING,
    /** The last course, kept while we stand still. */
    HOLDING,
    /** A fix, but no movement yet to take a course from. */
    STILL,
    /** No location fix. */
    NO_FIX,
    /** This phone has no rotation sensor. */
    NO_SENSOR,
    /** The compass needs calibrating. */
    UNRELIABLE,
}

/** A heading in degrees clockwise from true north (null when there is none) and its status. */
data class Heading(val degrees: Float?, private val status: HeadingStatus) {
    fun status(): HeadingStatus = status
}

/**
 * The radar's headings: the course from our own successive positions, and the compass from the
 * rotation sensor (corrected to true north where we have a position). Each is only measured while
 * [enabled], so the sensor is released when the compass is off or the radar hidden.
 */
object HeadingSensors {
    /** A course is taken once we moved this far from the last anchor position. */
    const val COURSE_MIN_MOVE_M = 8.0

    /** Members whose positions are this close count as reached (standing in the same cell). */
    const val SAME_CELL_M = 10.0

    /** Whether two positions (E7) lie in the same cell; an unknown position never does. */
    @JvmStatic
    fun sameCell(ax: Int?, ay: Int?, bx: Int?, by: Int?): Boolean {
        // A null distance, as for an unknown position, counts as not the same cell.
        val d = distanceBetween(ax, ay, bx, by) ?: return false
        // The bound is inclusive: positions exactly 10 m apart still count as the same cell.
        return d <= SAME_CELL_M
    }

    /** The initial bearing (degrees from true north, 0..360) from one E7 position to another. */
    @JvmStatic
    fun bearing(from: Position, to: Position): Float =
        CompassRenderer.bearing(KeyPair(from.lat, from.lon), to.lat, to.lon).toFloat()

    /** The next course state after a new position: see [course]. */
    @JvmStatic
    fun nextCourse(anchor: Position?, last: Heading, position: Position?): kotlin.Pair<Position?, Heading> {
        // Losing the fix drops the anchor, so the next fix starts a fresh anchor instead of
        // measuring from an old one.
        if (position == null) return kotlin.Pair(null, Heading(null, HeadingStatus.NO_FIX))
        // The first fix becomes the anchor. A course from before the fix was lost is held rather
        // than dropped.
        if (anchor == null) return kotlin.Pair(position, if (last.degrees != null) Heading(last.degrees, HeadingStatus.HOLDING) else Heading(null, HeadingStatus.STILL))
        // A null distance counts as 0 m, so it never yields a course.
        val moved = distanceBetween(anchor.lat, anchor.lon, position.lat, position.lon) ?: 0.0
        // The anchor moves only when a course is taken, so small steps add up. For example, 5 m
        // and then 4 m more the same way gives a course at 9 m.
        if (moved >= COURSE_MIN_MOVE_M) return kotlin.Pair(position, Heading(bearing(anchor, position), HeadingStatus.FOLLOWING))
        // Under 8 m the anchor stays put, and any earlier degrees are kept as HOLDING.
        return kotlin.Pair(anchor, if (last.degrees != null) Heading(last.degrees, HeadingStatus.HOLDING) else Heading(null, HeadingStatus.STILL))
    }

    /**
     * The course: the bearing of our last move of at least [COURSE_MIN_MOVE_M]; held when we stop,
     * NO_FIX without a position.
     */
    @Composable
    fun course(position: Position?, enabled: Boolean): Heading {
        val anchor = remember { mutableStateOf<Position?>(null) }
        val heading = remember { mutableStateOf(Heading(null, HeadingStatus.NOT_ASKED)) }
        if (!enabled) {
            // Disabling clears both the anchor and the heading, so re-enabling starts over from
            // NOT_ASKED.
            anchor.value = null
            heading.value = Heading(null, HeadingStatus.NOT_ASKED)
            return heading.value
        }
        val seen = remember { mutableStateOf<Position?>(null) }
        // The NOT_ASKED check matters after re-enabling. seen still holds the last position, which
        // alone would skip the update.
        if (seen.value != position || heading.value.status() == HeadingStatus.NOT_ASKED) {
            seen.value = position
            val (nextAnchor, next) = nextCourse(anchor.value, heading.value, position)
            anchor.value = nextAnchor
            heading.value = next
        }
        return heading.value
    }

    /**
     * The compass: the rotation sensors' azimuth, true north when we have a position (see
     * compassHeading: OrientationSensorListener, or SensorRotationListener as the stand-in).
     */
    @Composable
    fun compass(position: Position?, enabled: Boolean): Heading = compassHeading(position, enabled)
}
