package unnamed

/** The venue map's name for the kind of a line. */
typealias ShapeKind = LineKind
