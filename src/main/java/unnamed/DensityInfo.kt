package unnamed

/** Compose's Density, as read from the composition. */
typealias DensityInfo = androidx.compose.ui.unit.Density
