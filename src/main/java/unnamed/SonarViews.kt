package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The sonar: members on the ring of their hop count (direct, 1 hop, 2-4, 5+) at their
 * bearing from [ownPosition] (spread by slot when either position is missing), their labels
 * without overlap, the meet pin ("Meet here" and its distance) on the outer ring, our own slot's
 * colour at the centre. The dial (rings, spokes, centre) is drawn in [dialArgb], an ARGB colour
 * (the health light's colour instead while the mesh is DEGRADED). The dial turns against
 * [heading] (degrees from north; null keeps north up); [orientationLabel] (e.g.
 * R.string.orient_north_up) starts its spoken description. Members calling everyone pulse until
 * they are in [reached]; [showMarks] brackets the members marked as targets.
 */
@Composable
fun SonarView(
    people: List<PeerEntry>,
    labelOf: (Int) -> String,
    ownPosition: KeyPair?,
    health: MeshHealth,
    showMarks: Boolean,
    ownSlot: Int?,
    dialArgb: Int,
    reached: Set<Int>,
    meetPin: Candidate?,
    heading: Float?,
    orientationLabel: Int,
    modifier: Modifier = Modifier,
) {
    val label = object : Mapper {
        // Mapper is untyped, so a label request with a non-Int argument throws ClassCastException.
        override fun invoke(p1: Any?): Any? = labelOf(p1 as Int)
    }
    // The final two zeros are the changed and defaults flags. Nothing is known unchanged, so every
    // argument is compared. No parameter is left to its default, so every value passed here is
    // used.
    Sonar.SonarCanvas(
        people, label, ownPosition, MotionQuality.of(health), showMarks, ownSlot, dialArgb, reached, meetPin,
        LayoutModifier.of(modifier), heading, orientationLabel, currentComposer, 0, 0,
    )
}

/**
 * The compass's north rose: a pointer to north for [heading] (degrees; null points up) with an
 * optional [label] under it.
 */
@Composable
fun CompassRose(heading: Float?, label: String?, modifier: Modifier = Modifier) {
    // 0 marks no argument as known unchanged, so Compose compares them all.
    NorthRoseKt.NorthRose(heading, label, LayoutModifier.of(modifier), currentComposer, 0)
}

/**
 * The identify overlay: the full screen pulses in member [slot]'s colour, with its diamond, the
 * seconds left of [remainingMs], the screen kept on and bright and the torch strobing (when the
 * torch answer is on); back, a tap (when [dismissible]) or the dismiss button call [onDone].
 */
@Composable
fun IdentifyOverlay(slot: Int, remainingMs: Long, onDone: () -> Unit, dismissible: Boolean = true) {
    // Wraps the Kotlin lambda as the untyped Action the Java overlay takes. It returns Unit, as
    // that interface expects.
    val done = object : Action {
        override fun invoke(): Any? {
            onDone()
            return Unit
        }
    }
    // 0x38: the label, hint and diamond texts take their defaults.
    IdentifyOverlayUi.IdentifyOverlay(slot, remainingMs, done, 0, 0, 0, dismissible, currentComposer, 0, 0x38)
}
