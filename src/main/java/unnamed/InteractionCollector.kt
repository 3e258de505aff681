/*
 * Turns a stream of interactions into the indicator's pressed, hovered and focused flags, and
 * redraws the indicator only when one of those flags changes.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Counts the host's press, hover and focus interactions into the indicator's flags (DefaultDebugIndication). */
class InteractionCollector(private val node: InteractionIndicator, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each kind of interaction has a counter that start events raise and end events lower.
        // Overlapping presses or hovers keep their flag on until the last one ends, and both
        // Release and Cancel close a press.
        var presses = 0
        var hovers = 0
        var focuses = 0
        // Interactions of any other kind match no branch and leave the counts unchanged.
        node.host.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses++
                is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                is HoverInteraction.Enter -> hovers++
                is HoverInteraction.Exit -> hovers--
                is FocusInteraction.Focus -> focuses++
                is FocusInteraction.Unfocus -> focuses--
            }
            val pressed = presses > 0
            val hovered = hovers > 0
            val focused = focuses > 0
            // Writing the flags and invalidating only on a change avoids a redraw for events that
            // alter no flag, such as a second Press while one is already held.
            if (node.pressed != pressed || node.hovered != hovered || node.focused != focused) {
                node.pressed = pressed
                node.hovered = hovered
                node.focused = focused
                node.invalidateDraw()
            }
        }
    }
}
