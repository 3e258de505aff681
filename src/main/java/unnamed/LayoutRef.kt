package unnamed

/** The layout a selectable is placed in (see [LayoutCoords]). */
typealias LayoutRef = LayoutCoords
