package unnamed

/**
 * Members standing together, as the map circles them: their ids and whether the group is proven
 * (this phone is with them too, so the label counts one more) or only seen from afar.
 */
data class MeetupGroup(@JvmField val memberIds: List<Int>, @JvmField val state: GroupState)
