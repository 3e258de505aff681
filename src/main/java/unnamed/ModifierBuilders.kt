package unnamed

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** Builds modifiers for the copied text code. */
object ModifierBuilders {
    /** [content] followed by Compose's magnifier looking where [block] says. */
    @JvmStatic
    fun chain(content: Modifier, block: MagnifierBlock): Modifier =
        content.then(Modifier.magnifier(
            sourceCenter = {
                val packed = block.center() as Long
                Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
            },
            onSizeChanged = { block.onSizeChanged(it) },
        ))
}
