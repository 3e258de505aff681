package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * What the venue map shows over itself (its mates content): the repeaters heard (a tap explains
 * them) while the diagnostics show repeaters, and the map download's progress, failure, retry,
 * cancel and dismiss ([dismissed] hides it until the next try).
 */
class RadarMapContent(
    private val context: Context,
    private val venue: KeyRing?,
    private val vm: AppViewModel,
    private val dismissed: MutableState<Boolean>,
    private val map: State<*>,
    private val download: State<MapDownload>,
    private val here: State<*>,
    private val ownStatus: State<*>,
    private val transport: State<*>,
    private val showRepeatersInfo: MutableState<Boolean>,
) : ComposableFunction3 {
    /**
     * Scope and changed are not read: the content always runs in the given composer with changed
     * 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }

    @Composable
    private fun Content() {
        @Suppress("UNCHECKED_CAST")
        val zones = ((transport.value as? TransportState)?.repeaterZones as List<RepeaterZone>?) ?: emptyList()
        // The preference defaults to off. The layer needs it set and at least one zone.
        if (vm.preferences.getBoolean("showRepeaters", false) && zones.isNotEmpty()) {
            val own = here.value as? KeyPair
            RepeaterLayer(zones.size, zones, own?.let { LatLon(it.lat, it.lon) }, { showRepeatersInfo.value = true }, Modifier)
        }
        RadarComposables.MapDownloadOverlay(
            download.value, !dismissed.value,
            {
                // Retrying clears dismissed first, so the overlay shows again for the new
                // download. With no venue nothing is requested.
                dismissed.value = false
                venue?.let { VenueMaps.request(it) }
            },
            { VenueMaps.setDownload(MapDownload.IDLE) },
            { dismissed.value = true },
            Modifier,
        )
    }
}
