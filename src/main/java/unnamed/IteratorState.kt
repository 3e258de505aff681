package unnamed

/** Where an iteration over a scatter set stands: the slot of the current element (-1 before the first). */
class IteratorState {
    @JvmField
    var currentIndex: Int = -1
}
