/*
 * Draws a venue map for a group meetup: people, groups, pins, a chosen meeting point and the
 * user's own position are laid over either outline shapes or a plain grid, with status banners on
 * top. VenueMapView sorts mates into shown, stale and hidden sets. It then draws the map layer
 * under one pan, zoom and rotation transform, and places every marker with toScreen so markers
 * keep a fixed pixel size while following that transform. The rotation follows an optional
 * heading. Each draw pass writes the current transform into a MapTransform that the tap handler
 * reads back to turn a tap into a meeting point, so picking depends on at least one earlier draw.
 * The helpers below do the coordinate math, the range test, label placement and marker shapes.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlin.Pair
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

object VenueMapRenderer {

    /**
     * Text style used for the count inside cluster badges.
     */
    val badgeTextStyle: TextStyle = MapBadgeTextStyle

    /**
     * Pins itself to the end of the enclosing column with 60dp side insets. Both lines are centred
     * within the banner, the title in the given accent color above a muted subtitle. The border
     * uses the accent color at reduced opacity.
     */
    @Composable
    fun ColumnScope.OutOfRangeBanner(title: String, subtitle: String, color: Color) {
        Column(
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = 60.dp, end = 60.dp)
                .background(
                    MapBackdrop.copy(alpha = 0.94f),
                    RoundedCornerShape(BannerCornerRadius),
                )
                .border(1.dp, color.copy(alpha = 0.55f), RoundedCornerShape(BannerCornerRadius))
                .padding(horizontal = 14.dp, vertical = BannerVerticalPadding),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                title,
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                subtitle,
                color = MapTextMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    @Composable
    fun VenueMapView(
        box: KeyRing,
        venueMap: VenueMap?,
        mates: Collection<Mate>,
        myPosition: MeetupPoint?,
        accuracyMeters: Float,
        focusedMateId: Int?,
        labelOf: (Int) -> String,
        groups: List<MeetupGroup>,
        modifier: Modifier,
        headingDegrees: Float?,
        venueName: String,
        interactive: Boolean = true,
        meetPoint: MeetPoint?,
        onPickMeetPoint: (MeetPoint) -> Unit,
        meetPickingEnabled: Boolean,
        now: Long,
        pins: List<VenuePin>,
        matesContent: (@Composable ColumnScope.() -> Unit)?,
    ) {
        // Shared between the draw pass, which writes scale, pan, rotation, pivot and square
        // geometry on every frame, and the tap handler, which reads them to invert the mapping.
        val transform = remember { MapTransform() }
        // False means the view auto-follows: zoom and pan are computed in each draw. True means
        // the gesture-driven userZoom and userPan apply until a double tap clears it.
        var userTransformed by remember { mutableStateOf(false) }
        var userZoom by remember { mutableFloatStateOf(1f) }
        var userPan by remember { mutableStateOf(Offset.Zero) }
        val textMeasurer = rememberTextMeasurer()
        val meetHereLabel = stringResource(R.string.radar_meet_here)
        val meetLabelStyle = MapMarkerTextStyle.copy(color = Color(0xFFFFFFFF))
        val pinLabelStyle = MapMarkerTextStyle.copy(color = MapPinLabel.copy(alpha = 0.8f))

        // Only mates with both coordinates that fall inside the circular range (see
        // isOutsideRange) can appear on the map.
        val inRange = mates.filter { it.latE7 != null && it.lonE7 != null && !isOutsideRange(box, it.latE7, it.lonE7) }
        // Seit fünf Minuten ohne Standort: nur noch als Kreuz gezeichnet
        val staleMates = inRange.filter { now - it.lastSeenAt >= 300_000L }
        // Stale mates are drawn separately as crosses, so they are removed from the set that gets
        // markers, clusters and groups.
        val onMap = inRange - staleMates.toSet()
        val located = mates.count { it.latE7 != null && it.lonE7 != null }
        // Counts located mates that get no regular marker, covering both those outside the range
        // and stale ones. Example: 5 located, 1 outside, 1 stale gives onMap 3 and hiddenCount 2.
        val hiddenCount = located - onMap.size

        // Eigener Standort außerhalb des Kreises (Genauigkeit eingerechnet)?
        val meOutOfRange = if (myPosition != null) {
            // Uses the same normalised centre offset as isOutsideRange, with the box centre at (0,
            // 0) and the box edges at ±0.5.
            val dx = ((myPosition.lonE7.toDouble() - box.minLonE7) / (box.maxLonE7 - box.minLonE7)).toFloat() - 0.5f
            val latSpan = (box.maxLatE7 - box.minLatE7).toDouble()
            val dy = ((myPosition.latE7.toDouble() - box.minLatE7) / latSpan).toFloat() - 0.5f
            val distance = sqrt(dy * dy + dx * dx)
            // Converts the latitude span from E7 units to degrees and then to meters, counting a
            // degree as 111320 meters.
            val spanMeters = (latSpan / 1e7 * 111320.0).toFloat()
            // The accuracy in meters is turned into a fraction of the span and widens the 0.5
            // radius. Example: accuracy 50 m and span 1000 m give 0.05, so the user counts as out
            // of range only beyond 0.55. A zero accuracy or a zero span adds no tolerance.
            distance > (if (accuracyMeters > 0f && spanMeters > 0f) accuracyMeters / spanMeters else 0f) + 0.5f
        } else {
            false
        }

        val a11yDescription = if (venueMap != null) {
            stringResource(R.string.venue_map_a11y, venueName, onMap.size)
        } else {
            stringResource(R.string.venue_map_a11y_schematic, onMap.size)
        }

        // Gestures are attached only in interactive mode. Otherwise the view can't be panned,
        // zoomed or tapped.
        val gestures = if (interactive) {
            Modifier
                .pointerInput(Unit) {
                    // Keyed on Unit, so this handler is installed once and changes state only
                    // through the delegated vars.
                    detectTransformGestures { _, panChange, zoomChange, _ ->
                        if (!userTransformed) {
                            userZoom = transform.scale
                            userPan = Offset(transform.panX, transform.panY)
                            userTransformed = true
                        }
                        userZoom *= zoomChange
                        userPan += panChange
                    }
                }
                .pointerInput(box, onPickMeetPoint, meetPickingEnabled) {
                    detectTapGestures(
                        onDoubleTap = { userTransformed = false },
                        onTap = { tap ->
                            if (meetPickingEnabled) {
                                // Tippen zurück in Kartenkoordinaten rechnen (Umkehrung von toScreen)
                                val canvasCenter = Offset(size.width / 2f, size.height / 2f)
                                // Undoes the pan first and then the zoom about the canvas centre,
                                // the reverse of the order in toScreen.
                                val unscaled = (tap - Offset(transform.panX, transform.panY) - canvasCenter) /
                                    transform.scale + canvasCenter
                                // Rotating by the negated angle about the same pivot undoes the
                                // map rotation. Zero centre, scale 1 and zero pan make toScreen a
                                // pure rotation here.
                                val point = toScreen(-transform.rotation, transform.pivot, Offset.Zero, 1f, Offset.Zero, unscaled)
                                val lonFraction = (point.x - transform.left) / transform.side
                                // Y is flipped because fractionToY puts latitude fraction 0 at the
                                // bottom of the square.
                                val latFraction = 1f - (point.y - transform.top) / transform.side
                                // The fractions are not clamped, so a tap outside the square gives
                                // a point beyond the box.
                                onPickMeetPoint(
                                    MeetPoint(
                                        (box.minLatE7 + latFraction * (box.maxLatE7 - box.minLatE7)).toInt(),
                                        (box.minLonE7 + lonFraction * (box.maxLonE7 - box.minLonE7)).toInt(),
                                    ),
                                )
                            }
                        },
                    )
                }
        } else {
            Modifier
        }

        Box(
            modifier = modifier
                .clipToBounds()
                .semantics { contentDescription = a11yDescription }
                .then(gestures),
        ) {
            val context = LocalContext.current
            val labelStyle = MapLabelTextStyle
            val pois = venueMap?.pois ?: emptyList()
            // Remembered per context so the lambda isn't rebuilt on every recomposition. The
            // boolean argument is ignored.
            val groupLabelText: (Int, Boolean) -> String = remember(context) {
                { count, _ -> context.resources.getQuantityString(R.plurals.venue_map_group_size, count, count) }
            }
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The map is drawn into the largest centred square of the canvas, so the box keeps
                // its aspect whatever the canvas shape.
                val side = min(size.width, size.height)
                val left = (size.width - side) / 2f
                val top = (size.height - side) / 2f
                val canvasCenter = Offset(size.width / 2f, size.height / 2f)

                // Maps E7 coordinates linearly into the square. With clamping on, points beyond
                // the box stick to its edge instead of leaving the square.
                fun project(latE7: Int, lonE7: Int, clamp: Boolean = true): Offset {
                    val lonFraction = ((lonE7.toDouble() - box.minLonE7) / (box.maxLonE7 - box.minLonE7)).toFloat()
                    val latFraction = ((latE7.toDouble() - box.minLatE7) / (box.maxLatE7 - box.minLatE7)).toFloat()
                    return Offset(
                        fractionToX(left, side, if (clamp) lonFraction.coerceIn(0f, 1f) else lonFraction),
                        fractionToY(top, side, if (clamp) latFraction.coerceIn(0f, 1f) else latFraction),
                    )
                }

                // Also projected when the user is out of range. In that case it is clamped to the
                // edge and used only for the follow decision.
                val myPoint = myPosition?.let { project(it.latE7, it.lonE7) }
                val anchor = if (meOutOfRange) null else myPoint
                val spanMeters = ((box.maxLatE7 - box.minLatE7) / 1e7 * 111320.0).toFloat()
                // Mit Karte und eigenem Standort wird automatisch auf den Standort gezoomt
                val follow = interactive && anchor != null && venueMap != null
                // Aims for about 400 meters across the square. Example: a 2000 m span gives zoom
                // 5, 300 m is raised to 1, and 10000 m is capped at 16.
                val followZoom = if (follow) (spanMeters / 400f).coerceIn(1f, 16f) else 1f
                // Zooming about the centre sends the anchor to centre + (anchor − centre) × zoom.
                // Adding (centre − anchor) × zoom brings it back to the centre.
                val autoPan = if (follow) (canvasCenter - anchor!!) * followZoom else Offset.Zero
                val zoom = if (userTransformed) userZoom else followZoom
                val pan = if (userTransformed) userPan else autoPan
                transform.scale = zoom
                transform.panX = pan.x
                transform.panY = pan.y
                // Strokes inside the zoomed layer are divided by the zoom so they keep the same
                // on-screen width at every zoom level.
                val strokeScale = 1f / zoom
                val pivot = anchor ?: canvasCenter
                // The map turns against the heading so that the direction faced points up. Without
                // a heading it stays unrotated.
                val rotation = if (headingDegrees != null) -headingDegrees else 0f
                // These writes feed the tap handler. They have to match the values used for
                // drawing below, or taps would land on the wrong map point.
                transform.left = left
                transform.top = top
                transform.side = side
                transform.pivot = pivot
                transform.rotation = rotation

                // Applies the map-space rotation first, then the zoom about the centre, then the
                // pan. toScreen repeats this order, so markers drawn outside the layer line up
                // with it.
                withTransform({
                    translate(pan.x, pan.y)
                    scale(zoom, zoom, canvasCenter)
                }) {
                    rotate(rotation, pivot) {
                        // The corner radius is also divided by the zoom so that the frame's
                        // rounding looks the same at any zoom.
                        val corner = 12.dp.toPx() * strokeScale
                        drawRoundRect(
                            color = MapFrame,
                            topLeft = Offset.Zero,
                            size = size,
                            cornerRadius = CornerRadius(corner, corner),
                            style = Stroke(width = strokeScale),
                        )
                        val radius = side / 2f
                        // The range circle is drawn slightly inside the square's inscribed circle,
                        // at 0.92 of its radius.
                        drawCircle(
                            color = MapRangeOutline,
                            radius = 0.92f * radius,
                            center = Offset(left + radius, radius + top),
                            style = Stroke(width = strokeScale * 1.2f),
                        )
                        if (venueMap == null) {
                            // Ohne Kartendaten nur ein Raster
                            val step = 88.dp.toPx() * strokeScale
                            var x = step
                            while (x < size.width) {
                                drawLine(MapGridLine, Offset(x, 0f), Offset(x, size.height), strokeScale * 0.6f)
                                x += step
                            }
                            var y = step
                            while (y < size.height) {
                                drawLine(MapGridLine, Offset(0f, y), Offset(size.width, y), strokeScale * 0.6f)
                                y += step
                            }
                        } else {
                            // Each shape's points form a flat list of x, y pairs given as
                            // fractions of the square. At least one pair is needed for the first
                            // moveTo, and an odd trailing value is ignored by the size / 2 bound.
                            for (shape in venueMap.shapes) {
                                val color = shapeColor(shape.kind)
                                val points = shape.points
                                val path = Path()
                                path.moveTo(fractionToX(left, side, points[0]), fractionToY(top, side, points[1]))
                                for (index in 1 until points.size / 2) {
                                    val at = index * 2
                                    path.lineTo(fractionToX(left, side, points[at]), fractionToY(top, side, points[at + 1]))
                                }
                                // Buildings get one thin outline. Every other kind gets a wide
                                // faint glow stroke under a sharper line.
                                if (shape.kind == ShapeKind.BUILDING) {
                                    drawPath(path, color.copy(alpha = 0.5f), style = Stroke(width = strokeScale * 0.9f))
                                    continue
                                }
                                drawPath(path, color.copy(alpha = 0.12f), style = Stroke(width = strokeScale * 4f))
                                drawPath(path, color.copy(alpha = 0.6f), style = Stroke(width = strokeScale * 1.1f))
                            }
                        }
                    }
                }

                val spots = ArrayList<MateSpot>()
                // Screen pixels per meter after zooming. Example: side 1000, zoom 2 and span 500 m
                // give 4 px per meter.
                val pxPerMeter = side * zoom / spanMeters
                val mateScreen: (Mate) -> Offset = { mate ->
                    toScreen(rotation, pivot, canvasCenter, zoom, pan, project(mate.latE7!!, mate.lonE7!!))
                }
                // Stays null when the user is out of range or has no position, which turns off the
                // push-away, accuracy ring, leader lines and own marker below.
                val myScreen = if (meOutOfRange || myPoint == null) null else toScreen(rotation, pivot, canvasCenter, zoom, pan, myPoint)

                // Gruppen mit eng beieinanderliegenden Mitgliedern bekommen einen gemeinsamen Kreis
                val groupSpots = HashMap<Int, Offset>()
                val placedGroups = ArrayList<Pair<Offset, MeetupGroup>>()
                for (group in groups) {
                    if (group.memberIds.size >= 2) {
                        // Only members that are currently on the map count. Stale and out-of-range
                        // members drop out, so a group may have too few members to be drawn.
                        val members = group.memberIds.mapNotNull { id -> onMap.firstOrNull { it.id == id } }
                        if (members.size >= 2) {
                            val points = members.map(mateScreen)
                            val centroid = Offset(
                                points.map { it.x }.average().toFloat(),
                                points.map { it.y }.average().toFloat(),
                            )
                            val spread = points.maxOf { (it - centroid).getDistance() }
                            // A group becomes a fixed 48 px circle only when every member lies
                            // within 52 px of the centroid. Wider groups are drawn later by a
                            // second loop as a circle around their actual spread.
                            if (spread < 52f) {
                                val push = if (myScreen != null) {
                                    val away = centroid - myScreen
                                    val distance = away.getDistance()
                                    // A group centre within 71 px of the user's position is pushed
                                    // out to exactly 71 px along the line from the user. Below 6
                                    // px that line is unreliable, so a direction is derived from
                                    // the first member's id instead.
                                    if (distance < 71f) {
                                        (if (distance > 6f) away / distance else goldenAnglePoint(members[0].id)) * (71f - distance)
                                    } else {
                                        Offset.Zero
                                    }
                                } else {
                                    Offset.Zero
                                }
                                val groupCenter = centroid + push
                                val ordered = members.sortedBy { it.id }
                                ordered.forEachIndexed { index, mate ->
                                    val angle = index * 2 * Math.PI / ordered.size - Math.PI / 2
                                    groupSpots[mate.id] = groupCenter +
                                        Offset((cos(angle) * 32.0).toFloat(), (sin(angle) * 32.0).toFloat())
                                }
                                placedGroups.add(groupCenter to group)
                            }
                        }
                    }
                }

                // Überlappende Gruppenkreise auseinanderschieben
                for (first in 0 until placedGroups.size) {
                    for (second in first + 1 until placedGroups.size) {
                        // Read fresh from the list on every inner step, so shifts already made in
                        // this pass are taken into account.
                        val (positionA, groupA) = placedGroups[first]
                        val (positionB, groupB) = placedGroups[second]
                        val delta = positionB - positionA
                        val distance = delta.getDistance()
                        if (distance < 102f) {
                            val direction = if (distance > 6f) delta / distance else Offset(0f, 1f)
                            val shift = direction * ((102f - distance) / 2f)
                            placedGroups[first] = (positionA - shift) to groupA
                            placedGroups[second] = (positionB + shift) to groupB
                            // Member spots move together with their group circle so they stay on
                            // its ring.
                            for (id in groupA.memberIds) {
                                val spot = groupSpots[id]
                                if (spot != null) groupSpots[id] = spot - shift
                            }
                            for (id in groupB.memberIds) {
                                val spot = groupSpots[id]
                                if (spot != null) groupSpots[id] = spot + shift
                            }
                        }
                    }
                }

                // Nahe beieinander stehende Leute ohne Gruppe zu einem Punkt zusammenfassen
                for (mate in onMap) {
                    // Already guaranteed non-null by the inRange filter. The elvis continue only
                    // satisfies the nullable type.
                    val latE7 = mate.latE7 ?: continue
                    val lonE7 = mate.lonE7 ?: continue
                    val position = groupSpots[mate.id]
                        ?: toScreen(rotation, pivot, canvasCenter, zoom, pan, project(latE7, lonE7))
                    val spot = if (!groupSpots.containsKey(mate.id)) {
                        spots.firstOrNull { candidate ->
                            (candidate.anchor - position).getDistance() < 30f &&
                                candidate.mates.none { groupSpots.containsKey(it.id) }
                        }
                    } else {
                        null
                    }
                    if (spot != null) {
                        spot.mates.add(mate)
                        spot.positions.add(position)
                    } else {
                        // The anchor stays the first mate's position. Mates that join later keep
                        // their own positions in the parallel positions list, at the same index as
                        // in mates.
                        val created = MateSpot(position, mutableListOf(mate))
                        created.positions.add(position)
                        spots.add(created)
                    }
                }

                val groupLabels = ArrayList<Triple<Offset, Float, String>>()
                val groupedIds = HashSet<Int>()
                for ((position, group) in placedGroups) {
                    val color = MapGroupColor
                    // Placed groups all use the same fixed 48 px radius, filled faintly and then
                    // outlined.
                    drawCircle(color.copy(alpha = 0.13f), 48f, position)
                    val proven = GroupState.PROVEN
                    drawCircle(
                        color,
                        48f,
                        position,
                        style = if (group.state == proven) {
                            Stroke(width = 1.5f)
                        } else {
                            Stroke(width = 1.5f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(7f, 7f)))
                        },
                    )
                    groupLabels.add(
                        Triple(
                            position,
                            48f,
                            groupLabelText(group.memberIds.size + (if (group.state == proven) 1 else 0), group.state == proven),
                        ),
                    )
                    groupedIds.addAll(group.memberIds)
                }
                // Draws the groups that were not placed above but still have at least two members
                // on the map, as a circle sized to their spread.
                for (group in groups) {
                    if (group.memberIds.size < 2) continue
                    // Reference identity is used, so a group instance placed above is never drawn
                    // a second time.
                    if (placedGroups.any { it.second === group }) continue
                    val points = group.memberIds.mapNotNull { id ->
                        val mate = onMap.firstOrNull { it.id == id }
                        val latE7 = mate?.latE7
                        val lonE7 = mate?.lonE7
                        if (latE7 != null && lonE7 != null) {
                            toScreen(rotation, pivot, canvasCenter, zoom, pan, project(latE7, lonE7))
                        } else {
                            null
                        }
                    }
                    if (points.size >= 2) {
                        val centroid = Offset(
                            points.map { it.x }.average().toFloat(),
                            points.map { it.y }.average().toFloat(),
                        )
                        val spread = points.maxOf { (it - centroid).getDistance() }
                        // Adds 16 px of margin beyond the farthest member, with at least 22 px.
                        // Example: a spread of 60 gives 76, and a spread of 3 gives 22.
                        val radius = (spread + 16f).coerceAtLeast(22f)
                        val color = MapGroupColor
                        val proven = GroupState.PROVEN
                        val stroke = if (group.state == proven) {
                            Stroke(width = 1.5f)
                        } else {
                            Stroke(width = 1.5f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(7f, 7f)))
                        }
                        drawCircle(color, radius, centroid, style = stroke)
                        drawCircle(color.copy(alpha = 0.13f), radius, centroid)
                        groupLabels.add(
                            Triple(
                                centroid,
                                radius,
                                groupLabelText(points.size + (if (group.state == proven) 1 else 0), group.state == proven),
                            ),
                        )
                        groupedIds.addAll(group.memberIds)
                    }
                }

                val placedPins = ArrayList<Pair<VenuePin, Offset>>()
                for (pin in pins) {
                    val latE7 = pin.latE7
                    val lonE7 = pin.lonE7
                    // Pins outside the circular range are skipped. Since they are inside,
                    // projecting without clamping changes nothing for points within the box.
                    if (latE7 != null && lonE7 != null && !isOutsideRange(box, latE7, lonE7)) {
                        placedPins.add(pin to toScreen(rotation, pivot, canvasCenter, zoom, pan, project(latE7, lonE7, clamp = false)))
                    }
                }
                val meetScreen = meetPoint?.let {
                    toScreen(rotation, pivot, canvasCenter, zoom, pan, project(it.latE7, it.lonE7))
                }

                // Punkte, die den eigenen Standort verdecken würden, zur Seite schieben
                if (myScreen != null) {
                    for (spot in spots) {
                        // Spots holding grouped mates have already been moved by the group push
                        // and the overlap pass, so they are left alone here.
                        if (spot.mates.any { groupSpots.containsKey(it.id) }) continue
                        val away = spot.anchor - myScreen
                        val distance = away.getDistance()
                        // Example: a spot of radius 12 needs 35 px of clearance, so a spot 20 px
                        // from the user moves out to 35 px along the same direction.
                        val clearance = spot.radius + 14f + 9f
                        if (distance < clearance) {
                            spot.center = myScreen +
                                (if (distance > 6f) away / distance else goldenAnglePoint(spot.mates[0].id)) * clearance
                        }
                    }
                }

                // Unsicherheitsring um länger nicht aktualisierte Standorte
                for (spot in spots) {
                    // The offset the push-away gave the spot, applied to every member's ring so
                    // the rings move with the marker.
                    val shift = spot.center - spot.anchor
                    spot.mates.forEachIndexed { index, mate ->
                        val age = mateAgeMillis(now, mate.lastSeenAt, mate.isPaused)
                        if (age > 45_000L) {
                            // The drift radius is capped at half the span before converting to
                            // pixels. Rings of 16.5 px or less are skipped because they would hide
                            // behind the marker.
                            val ringRadius = driftRadiusMeters(age).coerceAtMost(spanMeters / 2f) * pxPerMeter
                            if (ringRadius > 16.5f) {
                                val color = mateColor(mate.id)
                                val at = spot.positions[index] + shift
                                drawCircle(color.copy(alpha = 0.07f), ringRadius, at)
                                drawCircle(color.copy(alpha = 0.35f), ringRadius, at, style = Stroke(width = 1.2f))
                            }
                        }
                    }
                }

                // Backdrop-colored discs are drawn before any marker so the map lines and rings
                // under each marker are blanked out. Every later marker draws on top of them.
                for (spot in spots) {
                    drawCircle(MapBackdrop, spot.radius, spot.center)
                }
                for ((_, at) in placedPins) {
                    drawCircle(MapBackdrop, 14f, at)
                }
                if (meetScreen != null) {
                    drawCircle(MapBackdrop, 20f, meetScreen)
                }
                if (myScreen != null) {
                    drawCircle(MapBackdrop, 14f, myScreen)
                }
                if (myScreen != null) {
                    // Drawn only when the accuracy circle reaches beyond 20 px, so it stays
                    // outside the own-position marker.
                    val accuracyRadius = accuracyMeters * pxPerMeter
                    if (accuracyRadius > 20f) {
                        val color = MapAccuracyColor
                        drawCircle(color.copy(alpha = 0.06f), accuracyRadius, myScreen)
                        drawCircle(color.copy(alpha = 0.28f), accuracyRadius, myScreen, style = Stroke(width = 1f))
                    }
                }
                if (myScreen != null) {
                    for (spot in spots) {
                        // Only displaced spots get a leader line. It starts 14 px from the user,
                        // the radius of the own backdrop disc, and ends at the spot's edge.
                        if (spot.center != spot.anchor) {
                            val delta = spot.center - myScreen
                            val distance = delta.getDistance()
                            // Skips lines shorter than a pixel, which avoids dividing by a
                            // near-zero distance.
                            if (distance >= 1f) {
                                val direction = delta / distance
                                drawLine(
                                    mateColor(spot.mates[0].id).copy(alpha = 0.5f),
                                    myScreen + direction * 14f,
                                    myScreen + direction * (distance - spot.radius),
                                    1.4f,
                                )
                            }
                        }
                    }
                }

                for (spot in spots) {
                    // A single mate gets a diamond in their own color. Two or more get a count
                    // badge.
                    if (spot.mates.size == 1) {
                        drawPinMarker(this, spot.center, mateColor(spot.mates[0].id))
                        continue
                    }
                    drawClusterBadge(this, spot.center, spot.mates.size, textMeasurer)
                }

                for ((pin, at) in placedPins) {
                    // An 18 px square outline drawn with additive blending, with a 6 px stem
                    // rising from its top edge.
                    drawRect(
                        color = MapPinColor,
                        topLeft = Offset(at.x - 9f, at.y - 9f),
                        size = Size(2 * 9f, 2 * 9f),
                        style = Stroke(width = 2f),
                        blendMode = BlendMode.Plus,
                    )
                    drawLine(MapPinColor, Offset(at.x, at.y - 9f), Offset(at.x, at.y - 9f - 6f), 2f)
                    val label = pin.label
                    if (label != null) {
                        val layout = textMeasurer.measure(label, pinLabelStyle)
                        // The label is centred under the pin and kept 2 px inside the canvas.
                        // coerceAtLeast keeps the upper bound from dropping below 2, which would
                        // make coerceIn throw for labels wider than the canvas.
                        val x = (at.x - layout.size.width / 2f).coerceIn(2f, (size.width - layout.size.width - 2f).coerceAtLeast(2f))
                        // Placed 4 px below the square but pulled up when it would run past the
                        // bottom edge.
                        val y = (at.y + 9f + 4f).coerceAtMost(size.height - layout.size.height - 2f)
                        drawText(layout, topLeft = Offset(x, y))
                    }
                }

                if (meetScreen != null) {
                    val color = MapMeetColor
                    drawCircle(color, 15f, meetScreen, style = Stroke(width = 2f))
                    drawCircle(color, 7f, meetScreen, style = Stroke(width = 2f))
                    drawCircle(color, 2.5f, meetScreen)
                    // Four ticks at 0°, 90°, 180° and 270° run from the outer ring at 15 px out to
                    // 22 px.
                    for (quarter in 0 until 4) {
                        val angle = Math.toRadians(quarter * 90.0)
                        val dx = cos(angle).toFloat()
                        val dy = sin(angle).toFloat()
                        drawLine(
                            color,
                            Offset(dx * 15f + meetScreen.x, dy * 15f + meetScreen.y),
                            Offset(dx * 22f + meetScreen.x, dy * 22f + meetScreen.y),
                            2f,
                        )
                    }
                    val layout = textMeasurer.measure(meetHereLabel, meetLabelStyle)
                    val x = (meetScreen.x - layout.size.width / 2f).coerceIn(2f, (size.width - layout.size.width - 2f).coerceAtLeast(2f))
                    val y = (meetScreen.y + 26f).coerceAtMost(size.height - layout.size.height - 2f)
                    drawText(layout, topLeft = Offset(x, y))
                }
                if (myScreen != null) {
                    drawOwnPosition(myScreen, 7.5f)
                }

                // Stale mates get a crossed circle at their projected position. They take no part
                // in clustering, grouping, push-away or labels.
                for (mate in staleMates) {
                    val at = toScreen(rotation, pivot, canvasCenter, zoom, pan, project(mate.latE7!!, mate.lonE7!!))
                    drawCircle(MapLabelBackground, 8f, at)
                    val color = MapStaleColor
                    drawCircle(color, 8f, at, style = Stroke(width = 1.5f))
                    drawLine(color, Offset(at.x - 4f, at.y - 4f), Offset(at.x + 4f, at.y + 4f), 1.5f)
                    drawLine(color, Offset(at.x - 4f, at.y + 4f), Offset(at.x + 4f, at.y - 4f), 1.5f)
                }

                for (poi in pois) {
                    // Places are not drawn as dots. Every other POI kind gets a small ring with a
                    // centre dot at its clamped fractional position.
                    if (poi.kind != PoiKind.PLACE) {
                        val at = toScreen(
                            rotation, pivot, canvasCenter, zoom, pan,
                            Offset(
                                fractionToX(left, side, poi.x.coerceIn(0f, 1f)),
                                fractionToY(top, side, poi.y.coerceIn(0f, 1f)),
                            ),
                        )
                        val color = MapPoiColor
                        drawCircle(color, 4.5f, at, style = Stroke(width = 1.5f))
                        drawCircle(color, 1.5f, at)
                    }
                }

                val placedLabels = ArrayList<Rect>()
                // All group circles act as obstacles. A group's own circle is removed from its
                // list by position, so two groups at exactly the same point would ignore each
                // other's circle.
                val obstacles = groupLabels.map { (at, radius) -> at to radius }
                // Group labels are placed before mate labels and share placedLabels with them, so
                // group labels win any conflict over space.
                for ((at, radius, text) in groupLabels) {
                    val others = obstacles.filter { it.first != at }
                    drawLabel(textMeasurer, labelStyle, this, placedLabels, text, at, radius, MapGroupLabel, others)
                }
                for (spot in spots) {
                    val first = spot.mates.firstOrNull() ?: continue
                    // Only spots whose first mate belongs to no drawn group get a name label. It
                    // sits at the anchor, the unpushed position, with a 9 px gap radius.
                    if (!groupedIds.contains(first.id)) {
                        drawLabel(
                            textMeasurer, labelStyle, this, placedLabels, labelOf(first.id), spot.anchor, 9f,
                            MapMateLabel, obstacles,
                        )
                    }
                }
            }
            // The attribution line is shown only when real map data is drawn, not over the
            // schematic grid.
            if (venueMap != null) {
                Text(
                    stringResource(R.string.venue_map_openstreetmap_contributors),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(6.dp),
                    color = MapTextMuted.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The user's own out-of-range warning takes precedence. The hidden-mates banner
                // appears only when the user is in range and at least one located mate is hidden.
                if (meOutOfRange) {
                    OutOfRangeBanner(
                        title = stringResource(R.string.venue_map_out_range),
                        subtitle = stringResource(R.string.venue_map_head_back),
                        color = MapWarning,
                    )
                } else if (hiddenCount > 0) {
                    OutOfRangeBanner(
                        title = pluralStringResource(R.plurals.venue_map_out_of_range, hiddenCount, hiddenCount),
                        subtitle = stringResource(R.string.venue_map_beyond_area),
                        color = MapTextMuted,
                    )
                }
                // Receives the same column scope, so extra content stacks under the banners with
                // the same 6dp spacing.
                matesContent?.invoke(this)
            }
        }
    }

    /**
     * Maps a horizontal fraction of the square to a canvas x. Fraction 0 is the left edge.
     */
    fun fractionToX(left: Float, side: Float, fraction: Float): Float = fraction * side + left

    /**
     * Inverts y so that fraction 0, the southern edge of the box, lands at the bottom. Example:
     * top 100, side 800 and fraction 0.25 give 700.
     */
    fun fractionToY(top: Float, side: Float, fraction: Float): Float = (1f - fraction) * side + top

    // Sucht die erste der vier Positionen um den Punkt, die weder andere Beschriftungen noch Kreise überdeckt
    fun drawLabel(
        textMeasurer: TextMeasurer,
        style: TextStyle,
        scope: DrawScope,
        placed: ArrayList<Rect>,
        text: String,
        at: Offset,
        radius: Float,
        color: Color,
        obstacles: List<Pair<Offset, Float>>,
    ) {
        // Tries four spots in order: below the circle, above it, to its right and to its left,
        // each 7 px clear of the radius. The first one that fits wins, and a label that fits
        // nowhere is not drawn.
        val layout = textMeasurer.measure(text, style)
        val width = layout.size.width.toFloat()
        val height = layout.size.height.toFloat()
        val candidates = listOf(
            Offset(at.x - width / 2f, at.y + radius + 7f),
            Offset(at.x - width / 2f, at.y - radius - height - 7f),
            Offset(at.x + radius + 7f, at.y - height / 2f),
            Offset(at.x - radius - width - 7f, at.y - height / 2f),
        )
        for (candidate in candidates) {
            // Each candidate is kept 3 px inside the canvas. The coerceAtLeast guard stops
            // coerceIn from throwing when the text is wider or taller than the canvas.
            val x = candidate.x.coerceIn(3f, (scope.size.width - width - 3f).coerceAtLeast(3f))
            val y = candidate.y.coerceIn(3f, (scope.size.height - height - 3f).coerceAtLeast(3f))
            // The hit box adds 4 px of horizontal and 3 px of vertical padding, matching the
            // background drawn below.
            val bounds = Rect(x - 4f, y - 3f, x + width + 4f, y + height + 3f)
            if (placed.any { it.overlaps(bounds) }) continue
            // Only the centre of the label box is checked against each circle, with a 4 px margin,
            // so a label's corner may still touch a circle.
            if (obstacles.any { (center, obstacleRadius) -> (bounds.center - center).getDistance() < obstacleRadius + 4f }) continue
            // Recorded before drawing so every later label in the same pass avoids this one.
            placed.add(bounds)
            scope.drawRoundRect(
                color = MapLabelBackground.copy(alpha = 0.82f),
                topLeft = Offset(x - 4f, y - 3f),
                size = Size(bounds.right - (x - 4f), bounds.bottom - (y - 3f)),
                cornerRadius = CornerRadius(4f, 4f),
            )
            scope.drawText(layout, color, Offset(x, y))
            break
        }
    }

    // Dreht um den Drehpunkt, skaliert um die Mitte und verschiebt um pan
    fun toScreen(rotation: Float, pivot: Offset, center: Offset, scale: Float, pan: Offset, point: Offset): Offset {
        // Rotation is skipped at 0 degrees. Otherwise the point turns about the pivot with the
        // standard rotation formula, which on the downward y-axis turns clockwise for positive
        // angles, as DrawScope.rotate does.
        var rotated = point
        if (rotation != 0f) {
            val radians = Math.toRadians(rotation.toDouble())
            val cos = cos(radians).toFloat()
            val sin = sin(radians).toFloat()
            val dx = rotated.x - pivot.x
            val dy = rotated.y - pivot.y
            rotated = Offset(dx * cos + pivot.x - dy * sin, dy * cos + (dx * sin + pivot.y))
        }
        // Scales about the centre rather than the pivot, matching the scale(zoom, zoom,
        // canvasCenter) step of the drawn layer.
        val scaled = Offset(
            (rotated.x - center.x) * scale + center.x,
            (rotated.y - center.y) * scale + center.y,
        )
        return Offset(pan.x + scaled.x, pan.y + scaled.y)
    }

    /**
     * Tests whether the normalised point lies outside the circle inscribed in the box. Both
     * offsets are centred on 0 with the box edges at ±0.5, and 0.25 is that radius squared.
     * Example: a box corner (0.5, 0.5) gives 0.5 and is outside, while an edge midpoint gives
     * exactly 0.25 and is still inside.
     */
    fun isOutsideRange(box: KeyRing, latE7: Int, lonE7: Int): Boolean {
        val normalizedY = ((lonE7.toDouble() - box.minLonE7) / (box.maxLonE7 - box.minLonE7)).toFloat() - 0.5f
        val normalizedX = ((latE7.toDouble() - box.minLatE7) / (box.maxLatE7 - box.minLatE7)).toFloat() - 0.5f
        return normalizedX * normalizedX + normalizedY * normalizedY > 0.25f
    }

    fun drawClusterBadge(
        scope: DrawScope,
        center: Offset,
        count: Int,
        textMeasurer: TextMeasurer,
    ) {
        // Grows with the count up to 12 people. Example: 5 gives 18.5 px and 20 gives 26.2 px.
        val radius = count.coerceAtMost(12) * 1.1f + 13f
        val outline = Path()
        for (index in 0 until 8) {
            // Starting the eight vertices at −22.5° gives the octagon flat edges at the top,
            // bottom and sides.
            val angle = Math.toRadians(index * 45.0 - 22.5)
            val x = cos(angle).toFloat() * radius + center.x
            val y = sin(angle).toFloat() * radius + center.y
            if (index == 0) outline.moveTo(x, y) else outline.lineTo(x, y)
        }
        outline.close()
        val accent = MapClusterColor
        scope.drawPath(outline, accent.copy(alpha = 0.22f))
        scope.drawPath(outline, accent, style = Stroke(width = 2f))
        // Counts above 99 are shown as "99+" so the label fits the badge.
        val label = if (count > 99) "99+" else "$count"
        val layout = textMeasurer.measure(label, badgeTextStyle)
        scope.drawText(
            layout,
            accent,
            Offset(center.x - layout.size.width / 2f, center.y - layout.size.height / 2f),
        )
    }

    /**
     * Draws a diamond reaching 11 px from the position in each direction, filled at low opacity
     * and outlined in the full accent color.
     */
    fun drawPinMarker(scope: DrawScope, position: Offset, accent: Color) {
        val path = Path().apply {
            moveTo(position.x, position.y - 11f)
            lineTo(position.x + 11f, position.y)
            lineTo(position.x, position.y + 11f)
            lineTo(position.x - 11f, position.y)
            close()
        }
        scope.drawPath(path, accent.copy(alpha = 0.35f))
        scope.drawPath(path, accent.copy(alpha = 1f), style = Stroke(width = 2.86f))
    }

    /**
     * Returns a unit vector whose direction depends only on the index, rotated a quarter turn so
     * index 0 points straight up. Consecutive ids land far apart in angle, and the same id always
     * gives the same direction, so repeated draws push a marker the same way.
     */
    fun goldenAnglePoint(index: Int): Offset {
        val angle = Math.toRadians(index * 137.508 - 90.0)
        return Offset(cos(angle).toFloat(), sin(angle).toFloat())
    }

}
