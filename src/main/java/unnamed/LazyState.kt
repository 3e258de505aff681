package unnamed

/** The screen state that a screen's load callbacks are bound to. */
interface LazyState
