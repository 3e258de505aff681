package unnamed

/** A pointer event (Compose's PointerEvent). */
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent
