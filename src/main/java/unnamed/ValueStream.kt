package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream of values (a kotlinx Flow). */
typealias ValueStream = Flow<Any?>

/** Collects every value of the stream into the collector. */
suspend fun ValueStream.collectInto(collector: StreamCollector) = collect(collector)
