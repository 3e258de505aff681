package unnamed

/** Hovering started (the indication's name for [HoverEnterEvent]). */
typealias HoverEnter = HoverEnterEvent
