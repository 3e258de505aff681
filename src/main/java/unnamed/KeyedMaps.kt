package unnamed

/** The map of subselections before anything is selected. */
object KeyedMaps {
    /**
     * One instance shared by every reader, so any entry put here shows everywhere.
     */
    @JvmField val EMPTY: KeyedMap = KeyedMap()
}
