package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The radar's sonar panel for Java callers ([SonarView]): the members heard ([members], Peer) on
 * their hop rings at their bearings, pulsing while they call everyone until [reached].
 */
object PinMap {
    @JvmStatic
    @Composable
    fun draw(
        members: List<*>,
        labelOf: Mapper,
        ownPosition: KeyPair?,
        health: MapController,
        showMarks: Boolean,
        ownSlot: Int?,
        dialArgb: Int,
        reached: Set<*>,
        meetPin: Candidate?,
        modifier: Modifier?,
        heading: Float?,
        orientationLabel: Int,
    ) {
        val done = reached.filterIsInstance<Int>().toSet()
        val people = members.filterIsInstance<Peer>().map { PeerEntry.of(it.snapshot, it.isPinging(), it.id() in done) }
        SonarView(
            people, { labelOf.invoke(it) as String }, ownPosition, health as MeshHealth, showMarks, ownSlot, dialArgb,
            done, meetPin, heading, orientationLabel, LayoutModifier.unwrap(modifier),
        )
    }
}
