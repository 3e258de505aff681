package unnamed

/** A screen-load callback bound to another callback, picked by kind (a [ScreenQuery]). */
typealias ScreenLoader = ScreenQuery
