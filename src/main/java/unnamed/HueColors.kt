package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of a hue (degrees) at a lightness, fully saturated (Color.hsl), packed. */
object HueColors {
    @JvmStatic
    fun hsl(hue: Float, lightness: Float): Long = Color.hsl(hue, 1f, lightness).value.toLong()
}
