package unnamed

import java.util.function.Consumer

/** Passes each new pointer position (packed) on to [positionSink]. */
class PositionTracker(@JvmField val positionSink: Consumer<Long>)
