package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import com.agensum.fentatro.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The arrow screen (route arrow/{slot}, a member row's arrow): the member's label as the list shows
 * it, the distance to them, and one large arrow turned to their bearing from our position
 * ([CompassRenderer.bearing]), relative to the radar's heading (north up without one). It follows
 * the node's flows as the radar does; Back returns to the radar.
 */
@Composable
fun ArrowScreen(slot: Int) {
    val context = LocalContext.current
    // Created with remember rather than through a ViewModelProvider, so it lives only as long as
    // this screen stays in the composition.
    val vm = remember { AppViewModel(context) }
    val radarState = MoodStateHolder.value.collectAsState()
    // The empty flow is remembered so that, while no mesh runs, collectAsState sees the same flow
    // on every recomposition.
    val emptyPeers = remember { MutableStateFlow(emptyMap<Int, Peer>()) }
    val peers = (radarState.value?.mesh()?.peers ?: emptyPeers).collectAsState()
    val syntheticOn = SyntheticPeers.enabled.collectAsState()
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The ticking clock makes the synthetic peers move and the screen recompose while it is shown.
    LaunchedEffect(Unit) { tickClock(now) }
    val own = MoodStateHolder.ownPosition().collectAsState().value
    // A heading with null degrees means there is none; the arrow then turns against north.
    val heading = RadarComposables.pickHeading(HeadingSensors.course(own, true), HeadingSensors.compass(own, true))
    val synthetic = if (syntheticOn.value) SyntheticPeers.around(now.longValue, vm.currentEvent()?.venue()) else emptyList()
    // Real peers come before synthetic ones, so a real peer with the same slot wins.
    val target = (peers.value.values + synthetic).firstOrNull { it.id() == slot }?.position()
    @Suppress("UNCHECKED_CAST")
    val label = labelFor(slot, syntheticOn.value, peers.value as Map<Int, String>, vm)
    Column(
        Modifier.fillMaxSize().padding(Spacing.screen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = RaveColors.text, style = MaterialTheme.typography.headlineMedium)
        // return@Column only leaves the column's content: the label stays, and the hint replaces
        // the distance and the arrow.
        if (own == null || target == null) {
            Text(stringResource(R.string.arrow_no_position), color = RaveColors.muted)
            return@Column
        }
        // A null distance is shown as 0.
        Text(DistanceFormat.format(distanceBetween(own.lat, own.lon, target.lat, target.lon) ?: 0.0), color = RaveColors.text)
        val bearing = CompassRenderer.bearing(KeyPair(own.lat, own.lon), target.lat, target.lon).toFloat()
        // Kotlin's % keeps the sign of the left side, so 360 is added before the second % to bring
        // the turn into [0, 360). For example, bearing 10 with heading 350 gives -340, which
        // becomes 20.
        val turn = ((bearing - (heading.degrees ?: 0f)) % 360f + 360f) % 360f
        val description = stringResource(R.string.arrow_a11y, label, Math.round(turn))
        // The glyph points east (as the row's arrow): a quarter turn back points it ahead.
        Text(
            "\u27a4", Modifier.rotate(turn - 90f).semantics { contentDescription = description },
            color = RaveColors.accent, fontSize = 160.sp,
        )
        // The caption tells the user which reference the arrow is turned against.
        Text(stringResource(if (heading.degrees == null) R.string.orient_north_up else R.string.orient_heading_up), color = RaveColors.muted)
    }
}
