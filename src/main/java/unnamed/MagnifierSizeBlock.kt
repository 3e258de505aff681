package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize

/** Keeps a magnifier's size, told in Dp, as whole pixels (a PackedSize) in [magnifierSize]. */
class MagnifierSizeBlock(
    @JvmField val density: DensityInfo,
    @JvmField val magnifierSize: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        // Each side rounds to whole pixels separately, e.g. 100.dp at density 2.625 is 263 px.
        val dp = size as DpSize
        (magnifierSize as MutableState<Any?>).value =
            PackedSize(PackedSize.of(with(density) { dp.width.roundToPx() }, with(density) { dp.height.roundToPx() }))
        return Unit
    }
}
