package unnamed

/** The venue map's name for the kind of a point feature. */
typealias PoiKind = FeatureKind
