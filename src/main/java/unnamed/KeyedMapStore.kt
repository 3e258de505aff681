/*
 * Keeps keyed items in a list alongside a key set, an id counter seeded from id, and a Compose
 * state holding the current KeyedMap. applyRange forwards converted times to the pending tracker,
 * sortedItems sorts lazily, and removeItem drops an item and reports its key. SAVER lets Compose
 * save and restore the store.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

class KeyedMapStore(id: Long) : MapRegistry {
    var sorted = false
    var onChange: OnChange? = null
    var pending: RangeHolder? = null
    var cursor: MapCursor? = null
    var selection: MapSelection? = null
    var onUpdate: OnChange? = null
    var onRemoved: OnChange? = null
    val items = ArrayList<Any>()
    val keys = KeyedMap()
    val nextId = AtomicLong(id)
    val mapState = mutableStateOf(KeyedMaps.EMPTY)

    val map: KeyedMap
        get() = this.mapState.value

    /**
     * Without a pending holder this returns true; otherwise both times are converted through the
     * tracker, sticky is set, and update decides the result.
     */
    fun applyRange(layout: LayoutRef, startTimeMillis: Long, endTimeMillis: Long, aOffset: StepOffset, bStickyBuffer: Boolean): Boolean {
        val result: Boolean
        val holder = this.pending
        if (holder != null) {
            val listIterator = holder.tracker
            val start = RangeTracker.toLocal(listIterator, layout, startTimeMillis)
            val end = RangeTracker.toLocal(listIterator, layout, endTimeMillis)
            listIterator.setSticky(bStickyBuffer)
            result = listIterator.update(start, end, false, aOffset)
        } else {
            result = true
        }
        return result
    }

    /** Returns the items, sorting them by their position in [layout] the first time. */
    fun sortedItems(layout: LayoutRef): ArrayList<*> {
        // Only a call that finds sorted false sorts; this class never sets sorted back to false.
        if (!this.sorted) {
            Lists.sortWith(this.items, ItemComparator(ScreenQuery(layout, 14), 2))
            this.sorted = true
        }
        return this.items
    }

    fun removeItem(item: KeyedItem) {
        val key = item.key
        // Unknown keys are ignored, so removing the same item twice fires onRemoved once.
        if (this.keys.contains(key)) {
            this.items.remove(item)
            this.keys.remove(item.key)
            this.onRemoved?.invoke(key)
        }
    }

    companion object {
        val SAVER = Saver(StoreSaving.SAVE, StoreRestoring.RESTORE)
    }
}
