package unnamed

/** The gang's meeting point (picked on the map or dropped as a pin), in degrees × 1e7. */
data class MeetPoint(@JvmField val latE7: Int, @JvmField val lonE7: Int)
