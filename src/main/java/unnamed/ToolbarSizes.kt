package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

/** A toolbar glyph's slot width: the touch target, growing with a large font scale. */
@Composable
fun actionSlotSize(): Dp = Dimens.touchTarget.dp * max(AppTheme.uiScale(), 1f)

/** A toolbar glyph's icon size, growing with a large font scale like its slot. */
@Composable
fun actionIconSize(): Dp = 22.dp * max(AppTheme.uiScale(), 1f)

/** The widest share of the sonar a readout band may take, before the UI scale. */
const val SonarBandCap: Float = 0.3f
