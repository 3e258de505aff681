package unnamed

/** A press was cancelled (the indication's name for [PressCancelEvent]). */
typealias PressCancel = PressCancelEvent
