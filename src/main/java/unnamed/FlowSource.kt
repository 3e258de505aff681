package unnamed

/** A cold source of values (the app's copy of a Flow): collect sends each value to the collector. */
interface FlowSource {
    /**
     * Because the source is cold, each collect call runs it anew for that collector.
     */
    suspend fun collect(collector: Emitter)
}
