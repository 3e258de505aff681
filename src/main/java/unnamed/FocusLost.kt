package unnamed

/** Focus was lost (the indication's name for [FocusLostEvent]). */
typealias FocusLost = FocusLostEvent
