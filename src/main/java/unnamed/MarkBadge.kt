package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A member's diamond mark for colour index [palette], [size] dp wide, drawn in [color]. */
@Composable
fun MarkBadge(palette: Int, size: Int, color: Color) {
    // The Int size becomes Dp here, since ChipComposable takes a Dp.
    ChipComposable(palette, size.dp, color)
}
