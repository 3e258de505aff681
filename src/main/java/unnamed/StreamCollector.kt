package unnamed

/** Receives a stream's values (a kotlinx FlowCollector). */
typealias StreamCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
