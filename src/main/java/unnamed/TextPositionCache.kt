/*
 * Computes a horizontal text position from a layout holder and remembers the last result under a
 * packed key, or, when built around a suspend block, sums that block's results. Each constructor
 * decides what target holds, and each method casts target to its own type.
 */
package unnamed

class TextPositionCache {
    var cachedValue: Float = 0.0F
    var cachedKey: Int
    val target: Any

    constructor(cachedKey: Int, target: SuspendFloatBlock) {
        this.cachedKey = cachedKey
        this.target = target
    }

    // Adds the block's result for the given delta to the running total.
    suspend fun accumulateSuspending(delta: Float) {
        val block = target as SuspendFloatBlock
        val consumed = block.invoke(delta) as Number
        cachedValue += consumed.toFloat()
    }

    constructor(target: TextLayoutHolder) {
        this.target = target
        // -1 matches no computed key, since nonnegative offsets give keys of 0 or more.
        cachedKey = -1
    }

    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layoutHolder = target as TextLayoutHolder
        var keyOffset: Int = 1
        // The boundary check runs only for upstream lookups, so downstream calls always use the
        // off-boundary slots.
        var atLineBoundary = false
        if (upstream) {
            val line: Int = UiFunctions.lineForOffset(layoutHolder.layout, offset, upstream)
            val lineStart: Int = layoutHolder.layout.getLineStart(line)
            val lineEnd: Int = layoutHolder.lineEnd(line)
            atLineBoundary = offset == lineStart || offset == lineEnd
        }
        // The cache key packs the offset with the direction and whether it sits on a line boundary.
        val base: Int = offset * 4
        if (primary) {
            if (atLineBoundary) {
                keyOffset = 0
            }
        } else {
            // Offset 5 gives 20 primary on a boundary, 21 primary elsewhere, 22 secondary on a
            // boundary and 23 secondary elsewhere.
            keyOffset = if (atLineBoundary) 2 else 3
        }
        val key: Int = base + keyOffset
        if (cachedKey == key) {
            return cachedValue
        }
        val position: Float
        if (primary) {
            position = layoutHolder.primaryHorizontal(offset, upstream)
        } else {
            position = layoutHolder.secondaryHorizontal(offset, upstream)
        }
        // When cache is false the result is returned without replacing the stored entry.
        if (cache) {
            cachedKey = key
            cachedValue = position
        }
        return position
    }
}
