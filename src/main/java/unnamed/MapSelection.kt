package unnamed

/** Called when a selection update ends. */
typealias MapSelection = () -> Unit
