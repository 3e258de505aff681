package unnamed

/** The scope a launched job runs in: a kotlinx CoroutineScope. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
