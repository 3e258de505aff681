package unnamed

/**
 * A member as the radar shows it, from the scheduler's published snapshot: slot id, broadcast
 * status ([intentCode], the wire code of [Status]), signal trend, hops, the last signal and times
 * (wall clock ms), and the position (E7 degrees) when the member sent one.
 */
class Peer(@JvmField val snapshot: PeerSnapshot, @JvmField val synthetic: Boolean = false) {
    @JvmField val intentCode: Int = snapshot.status
    @JvmField val trend: Trend = snapshot.trend ?: Trend.INSUFFICIENT
    @JvmField val hops: Int = snapshot.hops

    fun id(): Int = snapshot.slot

    /** Direct neighbours first, then by hop count: the order of the radar list. */
    fun rank(): Int = hops

    /** The member calls everyone to it ("come to me"). */
    fun isPinging(): Boolean = intentCode == Status.COME_TO_ME.code

    fun hasPosition(): Boolean = snapshot.locationAt > 0L

    fun cellX(): Int? = if (hasPosition()) snapshot.gridX else null

    fun cellY(): Int? = if (hasPosition()) snapshot.gridY else null

    fun position(): Position? = if (hasPosition()) Position(snapshot.gridX, snapshot.gridY) else null

    override fun equals(other: Any?): Boolean =
        other is Peer && other.snapshot == snapshot && other.synthetic == synthetic

    override fun hashCode(): Int = snapshot.hashCode() * 31 + synthetic.hashCode()

    override fun toString(): String = "Peer(${id()}, status=$intentCode, hops=$hops, synthetic=$synthetic)"
}
