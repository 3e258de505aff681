@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

/** Reads the values of Compose's shadow() element, whose class is internal to Compose. */
object ShadowDefaults {
    /** The shadow's elevation in dp. */
    @JvmStatic
    fun elevation(element: Any): Float = (element as ShadowGraphicsLayerElement).elevation.value

    /**
     * The packed ULong value of Compose's Color, returned as a Long.
     */
    @JvmStatic
    fun ambientColor(element: Any): Long = (element as ShadowGraphicsLayerElement).ambientColor.value.toLong()

    /**
     * Same packing as ambientColor. The cast throws if element is not a shadow element.
     */
    @JvmStatic
    fun spotColor(element: Any): Long = (element as ShadowGraphicsLayerElement).spotColor.value.toLong()
}
