package unnamed

/** Hovering ended (the indication's name for [HoverExitEvent]). */
typealias HoverExit = HoverExitEvent
