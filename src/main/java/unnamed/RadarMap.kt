package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The radar's venue map panel for Java callers ([VenueMapRenderer.VenueMapView]): the members
 * heard ([members], Peer) and their together groups on the offline map of [box] ([venueName] names
 * it to a screen reader), our position, the meeting point, the repeaters as pins; pinch, pan and
 * double tap move it while [interactive], and a tap while [placing] picks a meeting point ([onPick]).
 */
object RadarMap {
    @JvmStatic
    @Composable
    fun draw(
        box: KeyRing,
        map: RadarData?,
        members: List<*>,
        ownPosition: KeyPair?,
        accuracyMeters: Float,
        focusedSlot: Int?,
        labelOf: Mapper,
        groups: List<*>,
        modifier: Modifier?,
        heading: Float?,
        venueName: String,
        interactive: Boolean,
        meetPin: Candidate?,
        onPick: Mapper,
        placing: Boolean,
        now: Long,
        repeaterZones: List<*>,
        content: Function3<*, *, *, *>?,
    ) {
        // Only Peer entries become mates. A mate is flagged when its intent code equals
        // SOLO_MISSION's.
        val mates = members.filterIsInstance<Peer>().map {
            val s = it.snapshot
            Mate(it.id(), it.cellX(), it.cellY(), s.lastHeard, it.intentCode == Status.SOLO_MISSION.code)
        }
        // Entries that are not a RepeaterZone are skipped. Each zone becomes a pin at its E7
        // coordinates, carrying its name.
        val pins = repeaterZones.filterIsInstance<RepeaterZone>().map { VenuePin(it.latE7, it.lonE7, it.name) }
        // The untyped content is wrapped as a column-scoped composable. With no content the map
        // gets no overlay.
        val overlay: (@Composable ColumnScope.() -> Unit)? = content?.let { c -> { ComposeHelpers.invokeScoped(c, this, currentComposer) } }
        // map must be a VenueMap or null, and labelOf must return a String; anything else fails
        // the cast.
        VenueMapRenderer.VenueMapView(
            box, map as VenueMap?, mates, ownPosition?.let { MeetupPoint(it.lat, it.lon) }, accuracyMeters, focusedSlot,
            { labelOf.invoke(it) as String }, groups.filterIsInstance<MeetupGroup>(), LayoutModifier.unwrap(modifier), heading,
            venueName, interactive, meetPin?.let { MeetPoint(it.lat, it.lon) }, { onPick.invoke(it) }, placing, now, pins,
            overlay,
        )
    }
}
