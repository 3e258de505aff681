package unnamed

import androidx.compose.runtime.MutableState

/**
 * Where a selection magnifier looks (a packed Offset, unspecified to hide it): kind 16 the shown
 * handle of a selection container, kind 17 the drag position of a text field.
 */
class MagnifierCenterBlock(
    @JvmField val kind: Int,
    @JvmField val manager: Any,
    @JvmField val magnifierSize: MutableState<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        val position = if (kind == 16) {
            val controller = manager as SelectionController
            // The end handle wins when both are shown. The start handle is used only when there is
            // no end handle.
            controller.endHandle.value ?: controller.startHandle.value
        } else {
            (manager as SelectionManager).dragCurrent.value
        }
        // Any other value, null included, hides the magnifier through an unspecified offset, with
        // both halves NaN.
        return when (position) {
            is androidx.compose.ui.geometry.Offset -> position.packedValue
            is Offset -> position.packedValue
            is OffsetBox -> position.packed
            else -> UNSPECIFIED
        }
    }

    private companion object {
        const val UNSPECIFIED = 0x7fc00000_7fc00000L
    }
}
