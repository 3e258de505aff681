package unnamed

/** Whether a together group includes us: proven by our own position, or judged by position only. */
enum class TogetherStatus { PROVEN, BY_POSITION }

/**
 * A together group of the radar list as its card shows it: its status, how many of its members
 * can't be judged (a relayed position older than [StepDerive.TOGETHER_FRESH_MS]), and the members'
 * colours (palette indexes), in list order.
 */
data class SessionCohort(val status: TogetherStatus, val unjudgedCount: Int, val palettes: List<Int>) {
    companion object {
        /**
         * The cohort of [group]'s [members] (MemberState): PROVEN when our own position lies within
         * [HeadingSensors.SAME_CELL_M] of a member's.
         */
        @JvmStatic
        fun of(group: ColumnKey, members: List<*>, own: Position?, now: Long = System.currentTimeMillis()): SessionCohort {
            // Only MemberState rows whose id is in the group count. Any other items are dropped,
            // and list order is kept for the palettes.
            val rows = members.filterIsInstance<MemberState>().filter { it.id in group.ids }
            // Without our own position, the cohort is never PROVEN.
            val proven = own != null && rows.any { HeadingSensors.sameCell(own.lat, own.lon, it.y, it.x) }
            // Only relayed rows can be unjudged, and a direct row counts as judged however old it
            // is. The age (now minus positionTime) must be strictly over the limit.
            val unjudged = rows.count { it.relayed && now - it.positionTime > StepDerive.TOGETHER_FRESH_MS }
            return SessionCohort(if (proven) TogetherStatus.PROVEN else TogetherStatus.BY_POSITION, unjudged, rows.map { it.colorIndex })
        }
    }
}
