package unnamed

/**
 * A gang member as the venue map draws them: their id (slot), last known position in degrees
 * × 1e7 (null while unknown), when that position was last heard (ms, the map's clock) and whether
 * they have paused sharing it.
 */
data class Mate(
    @JvmField val id: Int,
    @JvmField val latE7: Int?,
    @JvmField val lonE7: Int?,
    @JvmField val lastSeenAt: Long,
    @JvmField val isPaused: Boolean,
)
