package unnamed

/** Called with the key of a selectable that changed or went away. */
typealias OnChange = (Long) -> Unit
