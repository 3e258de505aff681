package unnamed

/** A press was released (the indication's name for [PressReleaseEvent]). */
typealias PressRelease = PressReleaseEvent
