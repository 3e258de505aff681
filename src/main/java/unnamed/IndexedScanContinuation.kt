/*
 * Yields every occupied element of the set by scanning its metadata longs, each holding eight
 * one-byte slot controls, and sets context.currentIndex to the slot just before each yield.
 */
package unnamed

suspend fun indexedScanContinuation(source: SetElements, context: IteratorState, collector: ValueSequenceScope) {
    val gaps = source.set.metadata
    val lastIndex = gaps.size - 2
    if (lastIndex < 0) {
        return
    }
    var group = 0
    while (true) {
        var data = gaps[group]
        if ((data.inv() shl 7 and data and -9187201950435737472L) != -9187201950435737472L) {
            // Gives 8 bytes for each group before lastIndex and 7 for lastIndex, after which the
            // scan ends; slot is group times 8 plus byteIndex, so group 1, byte 2 is slot 10.
            val byteCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (byteIndex in 0 until byteCount) {
                // A control byte below 0x80 marks an occupied slot
                if ((data and 255L) < 128L) {
                    val slot = (group shl 3) + byteIndex
                    context.currentIndex = slot
                    collector.yieldValue(source.set.elements[slot])
                }
                data = data shr 8
            }
            if (byteCount != 8) {
                return
            }
        }
        if (group == lastIndex) {
            return
        }
        group = group + 1
    }
}
