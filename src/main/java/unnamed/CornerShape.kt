package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape of the radar's buttons and hints (Compose's Shape). */
class CornerShape(@JvmField val shape: Shape) : Shape by shape
