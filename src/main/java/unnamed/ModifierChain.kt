package unnamed

/** A Compose modifier (chain), as a composed modifier factory receives it. */
typealias ModifierChain = androidx.compose.ui.Modifier
