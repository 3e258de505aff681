package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing and sizes of the radar's compass toggle, download overlay and member rows. */
object RgDimens {
    /**
     * The Dimens numbers become dp once, when this object is initialised.
     */
    val SpaceXs: Dp = Dimens.spaceXs.dp
    val SpaceS: Dp = Dimens.spaceSm.dp
    val SpaceM: Dp = Dimens.spaceMd.dp
    val SpaceL: Dp = Dimens.spaceLg.dp
    /** The compass toggle's touch target. */
    val CompassButtonSize: Dp = Dimens.touchTarget.dp
    /** The compass toggle's round face inside the touch target. */
    val CompassFaceSize: Dp = 36.dp
}
