package unnamed

/** A window of recent timestamps, oldest first. */
typealias TimestampDeque = kotlin.collections.ArrayDeque<Any?>
