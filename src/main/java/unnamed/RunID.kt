package unnamed

/** The current run: when it was started (wall clock, ms). */
class RunID(val startedAt: Long)
