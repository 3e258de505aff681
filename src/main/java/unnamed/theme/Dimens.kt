package unnamed.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The Dp view of [unnamed.Dimens] for Kotlin composables: each member is the Java field of that name. */
object Dimens {
    val spaceXs: Dp get() = unnamed.Dimens.spaceXs.dp
    val spaceSm: Dp get() = unnamed.Dimens.spaceSm.dp
    val spaceMd: Dp get() = unnamed.Dimens.spaceMd.dp
    val spaceLg: Dp get() = unnamed.Dimens.spaceLg.dp
    val spaceXl: Dp get() = unnamed.Dimens.spaceXl.dp
    val spaceXxl: Dp get() = unnamed.Dimens.spaceXxl.dp
    val paddingSmall: Dp get() = unnamed.Dimens.paddingSmall.dp
    val spacing8: Dp get() = unnamed.Dimens.spacing8.dp
    val Space: Dp get() = unnamed.Dimens.Space.dp
    val bandGap: Dp get() = unnamed.Dimens.bandGap.dp
    val itemSpacing: Dp get() = unnamed.Dimens.itemSpacing.dp
    val Pad: Dp get() = unnamed.Dimens.Pad.dp
    val contentPadding: Dp get() = unnamed.Dimens.contentPadding.dp
    val bandEdge: Dp get() = unnamed.Dimens.bandEdge.dp
    val Gap: Dp get() = unnamed.Dimens.Gap.dp
    val Inset: Dp get() = unnamed.Dimens.Inset.dp
    val iconInset: Dp get() = unnamed.Dimens.iconInset.dp
    val touchTarget: Dp get() = unnamed.Dimens.touchTarget.dp
    val minTouchSize: Dp get() = unnamed.Dimens.minTouchSize.dp
    val Margin: Dp get() = unnamed.Dimens.Margin.dp
    val minRowHeight: Dp get() = unnamed.Dimens.minRowHeight.dp
}
