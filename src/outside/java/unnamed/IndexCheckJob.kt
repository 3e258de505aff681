package unnamed

import java.util.ArrayList

/**
 * Coroutine: scrolls the list to the key's index unless that item already lies fully inside the viewport.
 */
class IndexCheckJob(
    private val items: ArrayList<ListEntry>,
    private val key: ListEntry,
    private val host: ListScrollState
) {
    suspend fun run() {
        val idx = items.indexOf(key)
        // A key not found in the list does nothing.
        if (idx >= 0) {
            val layoutInfo = host.layoutInfo()
            // Only visible items are searched; an item absent from them counts as not fully shown.
            val itemInfo = (layoutInfo.visibleItems as Iterable<*>).firstOrNull { (it as ListItemInfo).index == idx }
                as ListItemInfo?
            if (itemInfo == null || itemInfo.offset < layoutInfo.viewportStart || itemInfo.offset + itemInfo.size > layoutInfo.viewportEnd) {
                host.scroll(ScrollPriority.Default, ScrollToItemBlock(host, idx, null))
            }
        }
    }
}
