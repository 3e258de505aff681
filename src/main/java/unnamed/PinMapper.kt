package unnamed

import androidx.compose.runtime.State

/**
 * The radar's label of a member by slot ([labelFor]): its name, or TEST-<slot> for a synthetic
 * member while the synthetic roster is on. Kind 0 labels the venue map, kind 1 the sonar.
 */
class PinMapper(
    private val vm: AppViewModel,
    private val syntheticOn: State<Boolean>,
    private val peers: State<Map<Int, Peer>>,
    @JvmField val kind: Int,
) : Mapper {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(slot: Any?): Any? =
        labelFor(slot as Int, syntheticOn.value, peers.value as Map<Int, String>, vm)
}
