package unnamed

/** Focus was gained (the indication's name for [FocusGainedEvent]). */
typealias FocusGained = FocusGainedEvent
