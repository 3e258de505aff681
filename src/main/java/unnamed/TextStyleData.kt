package unnamed

/** Compose's TextStyle. */
typealias TextStyleData = androidx.compose.ui.text.TextStyle
