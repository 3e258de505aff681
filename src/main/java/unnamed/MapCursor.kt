package unnamed

/** Called when the selection starts at a packed position (with the adjustment to apply). */
typealias MapCursor = (Boolean, LayoutCoords, Long, StepOffset) -> Unit
