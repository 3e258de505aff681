package unnamed

/** A screen load: its mode, events and the callbacks bound to the screen state (null when unset). */
class LoadRequest(
    val mode: LoadMode,
    val events: ScreenEvents,
    val onStart: Any?,
    val onTick: Any?,
    val onQuery: Any?,
    val onTarget: Any?,
    val onLoad: Any?,
    val onEnd: Any?,
)
