package unnamed

/**
 * The UWB ranging source of DistanceFormat.runTorch: ranges with the peer in [peerSlot] of the
 * group ([controller]: this phone leads the session) until the attempt ends.
 */
interface CameraSource {
    /**
     * This suspends until the ranging attempt ends.
     */
    suspend fun range(peerSlot: Int, controller: Boolean, scheduler: SlotScheduler, group: Config)
}
