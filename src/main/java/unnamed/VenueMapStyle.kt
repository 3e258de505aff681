package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The venue map's palette, text styles and measures (VenueMapRenderer), after the app's theme
// (unnamed.ThemeColors), and the helpers it draws members with.

private fun theme(packed: Long): Color = Color(packed.toULong())

/** Behind the map's markers and banners: the app background. */
val MapBackdrop: Color get() = theme(ThemeColors.background)
/** The frame of the map square. */
val MapFrame: Color get() = theme(ThemeColors.outline)
/** The venue circle. */
val MapRangeOutline: Color get() = theme(ThemeColors.accent).copy(alpha = 0.45f)
/** The grid drawn while no map is loaded. */
val MapGridLine: Color get() = theme(ThemeColors.divider)
/** Secondary banner text and the attribution. */
val MapTextMuted: Color get() = theme(ThemeColors.caption)
/** The "you're outside the venue" banner. */
val MapWarning: Color get() = theme(ThemeColors.warning)
/** Together-group circles. */
val MapGroupColor: Color get() = theme(ThemeColors.relay)
/** Together-group labels. */
val MapGroupLabel: Color get() = theme(ThemeColors.relay)
/** Member name labels. */
val MapMateLabel: Color get() = theme(ThemeColors.text)
/** Behind labels and stale-member crosses. */
val MapLabelBackground: Color get() = theme(ThemeColors.panel)
/** Dropped pins. */
val MapPinColor: Color get() = theme(ThemeColors.highlight)
/** Pin labels. */
val MapPinLabel: Color get() = theme(ThemeColors.highlight)
/** The meeting point. */
val MapMeetColor: Color get() = theme(ThemeColors.accent)
/** Water, toilet, exit and other point features. */
val MapPoiColor: Color get() = theme(ThemeColors.colder)
/** Members whose position is five minutes old or more. */
val MapStaleColor: Color get() = theme(ThemeColors.textMuted)
/** Cluster octagons and their counts. */
val MapClusterColor: Color get() = theme(ThemeColors.text)
/** The own position's accuracy circle. */
val MapAccuracyColor: Color get() = theme(ThemeColors.colder)

/** Counts in cluster badges. */
val MapBadgeTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
/** Member and group labels. */
val MapLabelTextStyle: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
/** Pin and meeting-point labels. */
val MapMarkerTextStyle: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)

/**
 * Shared by the banners drawn over the map.
 */
val BannerCornerRadius: Dp = 12.dp
val BannerVerticalPadding: Dp = 8.dp

/** The colour of a map line by its kind. */
fun shapeColor(kind: LineKind): Color = when (kind) {
    // The when covers every LineKind, so a new kind won't compile until it has a colour here.
    LineKind.ROAD -> theme(ThemeColors.body)
    LineKind.PATH -> theme(ThemeColors.highlight)
    LineKind.BUILDING -> theme(ThemeColors.steel)
    LineKind.WATER -> theme(ThemeColors.colder)
    LineKind.OTHER -> theme(ThemeColors.TEXT_HINT)
}

/** A member's diamond colour. */
fun mateColor(id: Int): Color = Color(MemberColors.forIndex(id).toULong())

/**
 * How old a member's position is at [now]: 0 while they have paused sharing (they said they are
 * staying put), else the time since it was heard.
 */
fun mateAgeMillis(now: Long, lastSeenAt: Long, isPaused: Boolean): Long =
    if (isPaused) 0L else (now - lastSeenAt).coerceAtLeast(0L)

/** Walking pace in a crowd, metres per second: how far a member may have moved since their fix. */
const val DRIFT_METERS_PER_SECOND = 1.0f

/** How far (metres) a member may have moved in [ageMillis]. */
fun driftRadiusMeters(ageMillis: Long): Float = ageMillis / 1000f * DRIFT_METERS_PER_SECOND

/** The own position: a filled accent disc of [radius] with a light rim. */
fun DrawScope.drawOwnPosition(center: Offset, radius: Float) {
    // Fill first: the 2 px rim straddles the edge, so drawn before the fill its inner half would
    // be hidden.
    drawCircle(theme(ThemeColors.accent), radius, center)
    // Same centre and radius as the fill, so the rim sits on the disc's edge.
    drawCircle(theme(ThemeColors.heading), radius, center, style = Stroke(width = 2f))
}
