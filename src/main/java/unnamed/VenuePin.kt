package unnamed

/** A pin on the venue map (e.g. a member's dropped spot): position in degrees × 1e7 and its label. */
data class VenuePin(@JvmField val latE7: Int?, @JvmField val lonE7: Int?, @JvmField val label: String?)
