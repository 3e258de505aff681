package unnamed

/** The entries of a scatter map (androidx.collection's ScatterMap.entries): read slot by slot from [map]. */
class MapEntries(@JvmField val map: Slots) {
    /** A scatter map's storage: a control byte per slot in [metadata] (below 0x80 when full), keys and values by slot. */
    class Slots(@JvmField val metadata: LongArray, @JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>)
}
