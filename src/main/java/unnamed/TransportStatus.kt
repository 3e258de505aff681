package unnamed

/** The transport's status as the diagnostics read it: the mesh node's TransportState. */
typealias TransportStatus = TransportState

/** The Wi-Fi Aware soak's live status text ("" while the soak is off). */
val TransportState.awareStatus: String
    get() = awareSoak ?: ""
