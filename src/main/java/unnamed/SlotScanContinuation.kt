/*
 * Yields a SlotEntry with the key and value of every occupied slot in the map, scanning the
 * metadata longs eight one-byte slot controls at a time.
 */
package unnamed

suspend fun slotScanContinuation(source: MapEntries, collector: ValueSequenceScope) {
    val gaps = source.map.metadata
    // The final metadata long is never scanned, and fewer than two longs yield nothing; on the
    // last scanned group only seven bytes are read before the scan returns.
    val lastIndex = gaps.size - 2
    if (lastIndex < 0) {
        return
    }
    var group = 0
    while (true) {
        var data = gaps[group]
        if ((data.inv() shl 7 and data and -9187201950435737472L) != -9187201950435737472L) {
            val byteCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (byteIndex in 0 until byteCount) {
                // A control byte below 0x80 marks an occupied slot
                if ((data and 255L) < 128L) {
                    val slot = (group shl 3) + byteIndex
                    val slots = source.map
                    collector.yieldValue(SlotEntry(slots.keys[slot], slots.values[slot]))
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
