package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

/**
 * The row of a member heard now in the radar list ([MemberRowView]), invoked with the member
 * (MemberState) and whether it stands in a together group (compact, no card of its own): its
 * label ([PinMapper]'s rule), the distance (its UWB distance while it is ranged, else from [here],
 * a KeyPair), the nearest landmark
 * ([landmarkOf]), the ultra badge (both phones when we have ultra too); a tap opens the member's
 * details ([detailId]), a long press names it ([namingId]), the arrow opens the arrow screen.
 */
class MemberContent(
    private val vm: AppViewModel,
    private val landmarkOf: Mapper,
    @Suppress("UNUSED_PARAMETER") items: List<*>,
    private val openArrow: Mapper,
    private val syntheticOn: State<Boolean>,
    private val peers: State<Map<Int, Peer>>,
    private val now: MutableLongState,
    private val isUltra: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") link: State<*>,
    @Suppress("UNUSED_PARAMETER") brand: State<*>,
    private val here: State<*>,
    private val detailId: MutableState<Int?>,
    private val namingId: MutableState<Int?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Built once for this row renderer with mode 1, not once per row.
     */
    private val labels = PinMapper(vm, syntheticOn, peers, 1)

    /**
     * member must be a MemberState, or the cast throws. compact counts only when it is exactly
     * true.
     */
    override fun invoke(member: Any?, compact: Any?, composer: Any?, changed: Any?): Any? {
        val m = member as MemberState
        // Inside, a UWB-ranged distance wins, and positions are only the fallback. Note y is
        // passed as latitude and x as longitude. The arrow is offered only when x is known.
        val body: @Composable () -> Unit = {
            val own = here.value as? KeyPair
            val ranged = TorchLoggerHolder.logger.distances.collectAsState().value as Map<*, *>
            val distance = ranged[m.id] as Double? ?: distanceBetween(own?.lat, own?.lon, m.y, m.x)
            MemberRowView(
                m, labels.invoke(m.id) as String, distance, landmarkOf.invoke(m) as String?, m.hasUwb && isUltra.value,
                PresenceStatus.HERE, now.longValue, compact == true,
                { detailId.value = m.id }, { namingId.value = m.id },
                if (m.x != null) ({ openArrow.invoke(m.id) }) else null,
            )
        }
        // A parameterless composable lambda is a function of the composer and the changed flags.
        // Passing 0 marks nothing as known unchanged.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
