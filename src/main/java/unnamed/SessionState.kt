package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The radar's view of one running mesh node: the node's scheduler, its mesh actions ([mesh]) and the
 * radios' link state. One instance per node, so screens keyed on it stay put while the node runs.
 */
class SessionState private constructor(@JvmField val node: MeshNode) : PlaceSelection(node.scheduler) {

    private val mesh = RadarMesh(node, this)

    /**
     * A node value that is not a TransportState, or is null, maps to LinkState.of(null).
     */
    private val link: StateFlow<LinkState> = MappedState(node.flow) { LinkState.of(it as? TransportState) }

    /** The members, own status and meeting pin of the mesh, and the actions the radar takes on it. */
    fun mesh(): RadarMesh = mesh

    /** Bluetooth, advertising, scanning, the last radio error and the anchor (charging) boost. */
    fun linkState(): StateFlow<LinkState> = link

    companion object {
        /**
         * Only the latest session is kept, so asking again for an earlier node builds a new
         * instance.
         */
        private var last: SessionState? = null

        /** The session of [node]: the same instance for as long as the node is the running one. */
        @JvmStatic
        @Synchronized
        fun of(node: MeshNode): SessionState {
            val known = last
            // Identity, not equality: a different MeshNode object always gets a new session.
            if (known != null && known.node === node) return known
            return SessionState(node).also { last = it }
        }
    }
}
