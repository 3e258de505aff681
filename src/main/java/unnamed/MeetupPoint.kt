package unnamed

/** This phone's own position on the venue map, in degrees × 1e7. */
data class MeetupPoint(@JvmField val latE7: Int, @JvmField val lonE7: Int)
