package unnamed

/** A screen-load callback bound to the screen state, picked by kind (a [ScreenQuery]). */
typealias ScreenStep = ScreenQuery
