package unnamed

/** The elements of a scatter set (androidx.collection's ScatterSet): read slot by slot from [set]. */
class SetElements(@JvmField val set: Slots) {
    /** A scatter set's storage: a control byte per slot in [metadata] (below 0x80 when full), elements by slot. */
    class Slots(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)
}
