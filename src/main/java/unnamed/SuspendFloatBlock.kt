package unnamed

/** A suspending block given an amount (a scroll delta) that returns the amount it used (a Number). */
typealias SuspendFloatBlock = suspend (Float) -> Any?
