package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The status sheet (ScreenContentLambda2's sheet body): the status levels to set, "pin my spot"
 * (our position as the pending meeting pin, confirmed in the pin dialog), "re-roll my colour",
 * and the end-of-night button.
 */
@Composable
fun StatusPane(
    radarState: State<SessionState?>,
    ownPosition: State<Position?>,
    vm: AppViewModel,
    ownStatus: State<OwnStatus>,
    showStatus: MutableState<Boolean>,
    pendingPin: MutableState<Position?>,
    showFinaleDialog: MutableState<Boolean>,
) {
    // A remembered flow holding a fresh Snapshot, collected while there is no session or
    // scheduler; remember keeps one instance across recompositions.
    val idle = remember { MutableStateFlow<Any?>(Snapshot()) }
    val stats = (radarState.value?.scheduler?.statsFlow ?: idle).collectAsState()
    // The lambda is invoked with the current composer and change flags 0, so it composes as part
    // of this function.
    ScreenContentLambda2(radarState, ownPosition, vm, stats, showStatus, pendingPin, showFinaleDialog).invoke(currentComposer, 0)
}
