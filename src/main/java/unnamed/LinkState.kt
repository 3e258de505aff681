package unnamed

/**
 * The radios as the radar's health light sees them. [radios] holds bit 1 for advertising and bit 2
 * for scanning; a negative value means the mesh has not reported yet (nothing runs).
 */
data class LinkState(
    val bluetoothOn: Boolean,
    val radios: Int,
    val error: String? = null,
    val anchorCharging: Boolean = false,
) {
    /**
     * The sign is checked first because a negative value such as -1 has every bit set and would
     * otherwise read as both advertising and scanning.
     */
    fun isAdvertising(): Boolean = radios >= 0 && radios and ADVERTISING != 0

    fun isScanning(): Boolean = radios >= 0 && radios and SCANNING != 0

    /** The last radio error the node reported, or null. */
    fun lastError(): String? = error

    /** The phone is anchored (charging and still), so the node boosts its scanning. */
    fun isAnchorCharging(): Boolean = anchorCharging

    companion object {
        const val ADVERTISING = 1
        const val SCANNING = 2

        /** The link state of the node's transport state; not running when there is none. */
        @JvmStatic
        fun of(transport: TransportState?): LinkState {
            // With no transport, Bluetooth reads as off and radios as -3.
            if (transport == null) return LinkState(false, -3)
            // A stopped transport gives -1 whatever its flags. A running one that both advertises
            // and scans gives 1 | 2 = 3.
            val radios = if (!transport.running) -1 else
                (if (transport.advertising) ADVERTISING else 0) or (if (transport.scanning) SCANNING else 0)
            return LinkState(transport.btOn, radios, transport.lastError, transport.anchored)
        }
    }
}
