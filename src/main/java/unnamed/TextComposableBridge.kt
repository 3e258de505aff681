package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Kotlin side of [TextComposable] and [TextKt]: Material's Text with every argument resolved
 * (colours and text units packed as Java holds them, text align and overflow as their ints).
 */
object TextComposableBridge {
    /**
     * Java callers pass the colour as a Color's packed bits in a signed long and each text unit
     * packed as TextStyleHolder.textUnit reads it.
     */
    @Composable
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
    ) {
        // A null style falls back to LocalTextStyle.current, the ambient style Material's Text
        // itself defaults to.
        Text(
            text = text,
            modifier = modifier,
            color = Color(color.toULong()),
            fontSize = TextStyleHolder.textUnit(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = TextStyleHolder.textUnit(letterSpacing),
            textAlign = TextStyleHolder.textAlignOf(textAlign),
            lineHeight = TextStyleHolder.textUnit(lineHeight),
            overflow = overflowOf(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** TextOverflow by its int value (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
    fun overflowOf(value: Int): TextOverflow = when (value) {
        // Any int other than 2..5, including 0 and 1, gives Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** The Compose font family a Java caller means: a FontFamily, a FontFace, or a family by its text form. */
    @JvmStatic
    fun fontFamilyOf(family: Any?): FontFamily? = when (family) {
        // A null family stays null. Other objects are matched by their toString(), and any text
        // not among the four names gives FontFamily.Default rather than null.
        null -> null
        is FontFamily -> family
        is FontFace -> family.family
        else -> when (family.toString()) {
            "FontFamily.Monospace" -> FontFamily.Monospace
            "FontFamily.SansSerif" -> FontFamily.SansSerif
            "FontFamily.Serif" -> FontFamily.Serif
            "FontFamily.Cursive" -> FontFamily.Cursive
            else -> FontFamily.Default
        }
    }
}
