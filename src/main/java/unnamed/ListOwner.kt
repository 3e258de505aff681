package unnamed

/** A draggable list's state, which can animate to one of its anchors. */
interface ListOwner {
    /** Animates towards [anchor], starting with [velocity]. */
    suspend fun animateTo(velocity: Float, anchor: Any?)
}
