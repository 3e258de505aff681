package unnamed

/** A member of the team as the roster lists it: its id and when it was last heard (wall clock). */
class TeamStatus(
    val id: Long,
    val lastHeardAt: Long,
)
