package unnamed

/** A registry of the selectable texts of a selection container (Compose's SelectionRegistrar). */
interface MapRegistry
