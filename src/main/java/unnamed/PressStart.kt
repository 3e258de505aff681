package unnamed

/** A press started (the indication's name for [PressStartEvent]). */
typealias PressStart = PressStartEvent
