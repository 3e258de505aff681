package unnamed

/**
 * A member's last fix as the members panel row shows it: when it was taken, the member's moving
 * state (0 = stopped) and when that changed, and the member it heads to (0 or less: none).
 */
data class MemberLocation(
    val fixedAtMillis: Long,
    val state: Int,
    val stateChangedAtMillis: Long,
    val targetId: Long,
)
