package unnamed

/** A pointer's state at one moment: its packed position. */
class PointerChangeData(@JvmField val position: Long)
