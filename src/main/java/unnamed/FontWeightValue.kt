package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The weight a text takes when its style gives none. */
object FontWeightValue {
    @JvmField val DEFAULT: FontWeight = FontWeight.Normal
}
