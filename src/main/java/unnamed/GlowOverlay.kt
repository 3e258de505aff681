package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * Our own glow over the whole window: while we send status IDENTIFY (the dock's glow), the
 * identify overlay in our colour with the time left; dismissing it ends the glow.
 */
@Composable
fun GlowOverlay() {
    // With no session yet, nothing is drawn.
    val session = MoodStateHolder.value.collectAsState().value ?: return
    val mesh = session.mesh()
    val status = mesh.ownStatus.collectAsState().value
    // A negative own id means no slot yet, so no overlay shows even while IDENTIFY is sent.
    if (status.intentCode == Status.IDENTIFY.code && mesh.ownId() >= 0) {
        IdentifyOverlay(mesh.ownId(), status.remainingMs, { mesh.clearIntent() })
    }
}
