/*
 * Passes leftover nested scroll and fling amounts to a ScrollLogic source while enabled, and
 * reports zero otherwise.
 */
package unnamed

/**
 * Scroll connection that, while enabled, hands leftover scroll and fling velocity to the wrapped scroll logic.
 */
class TimeSourceAdapter(val source: Any?, var enabled: Boolean) : ScrollConnection {

    override fun onPostScroll(consumed: Long, available: Long, scrollSource: Int): Long {
        if (!enabled) return 0L
        val logic = source as ScrollLogic
        if (logic.scrollableState.isScrollInProgress()) return 0L
        // The available amount is turned into an axis value, reversed if needed, dispatched as a
        // raw delta, and the consumed amount is reversed back, so signs match the caller's
        // direction.
        val offset = logic.reverseIfNeeded(logic.scrollableState.dispatchRawDelta(logic.reverseIfNeeded(logic.toAxisValue(available))))
        return logic.toOffset(offset)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityValue {
        var actual = 0L
        if (enabled) {
            val logic = source as ScrollLogic
            // While flinging, nothing is treated as left, so all available velocity is reported as
            // consumed.
            val left = if (logic.isFlinging) 0L else (logic.doFling(available) as VelocityValue).packed
            actual = VelocityValue.minus(available, left)
        }
        return VelocityValue(actual)
    }
}
