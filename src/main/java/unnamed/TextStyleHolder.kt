package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * A Compose TextStyle ([value]) as the app's Java code passes styles around; it is also the
 * [TypeStyle] and [unnamed.TextStyle] the typography roles hand out. Masks given to the
 * constructor and to [copy] are Compose's own defaults masks (bit i set: the i-th TextStyle
 * parameter keeps its default): bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight.
 */
class TextStyleHolder(@JvmField val value: TextStyle) : TypeStyle, unnamed.TextStyle {

    /** The span part of the style, as read by Java code. */
    class SpanValues(@JvmField val fontSize: Long)

    /**
     * This is computed once, at construction. An unspecified size packs with type bits 0, which
     * textUnit reads back as Unspecified.
     */
    @JvmField
    val spanStyle: SpanValues = SpanValues(pack(value.fontSize))

    /** A new style of the given attributes; those whose bit is set in [mask] keep their default. */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: Weight?,
        fontFamily: FontFace?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 == 0) color(color) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0) fontWeight?.toFontWeight() else null,
            fontFamily = if (mask and 32 == 0) fontFamily?.family else null,
            letterSpacing = if (mask and 128 == 0) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (mask and 32768 == 0) textAlignOf(textAlign) else TextAlign.Unspecified,
            lineHeight = if (mask and 131072 == 0) textUnit(lineHeight) else TextUnit.Unspecified,
        )
    )

    override fun toTextStyle(): TextStyle = value

    /**
     * Equality and hash follow the wrapped Compose style, so holders of equal styles are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = other is TextStyleHolder && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        internal fun color(packed: Long): Color = Color(packed.toULong())

        /** The TextUnit of a packed value: type in bits 32..39 (1 sp, 2 em), value in the low 32 bits. */
        internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
            // For example, 0x1_41400000 is 12.0 sp (type 1, raw float 12.0). Any other type byte,
            // 0 included, gives Unspecified and drops the value bits.
            0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
            0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }

        /** The packed form of a TextUnit (the inverse of [textUnit]). */
        internal fun pack(unit: TextUnit): Long {
            // Any unit type other than sp and em packs with type bits 0. So textUnit(pack(u))
            // returns u for sp, em and Unspecified.
            val type = when (unit.type) {
                TextUnitType.Sp -> 0x100000000L
                TextUnitType.Em -> 0x200000000L
                else -> 0L
            }
            // The raw float bits are masked to 32, so a negative value's sign cannot spread into
            // the type bits.
            return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // The int is looked up through alignValue. An int no alignment maps to, such as 0, gives
        // Unspecified.
        internal fun textAlignOf(value: Int): TextAlign =
            TextAlign.values().firstOrNull { alignValue(it) == value }
                ?: TextAlign.Unspecified

        // Alignments other than the six listed map to Int.MIN_VALUE.
        private fun alignValue(align: TextAlign): Int =
            when (align) {
                TextAlign.Left -> 1
                TextAlign.Right -> 2
                TextAlign.Center -> 3
                TextAlign.Justify -> 4
                TextAlign.Start -> 5
                TextAlign.End -> 6
                else -> Int.MIN_VALUE
            }

        /** [style] with the attributes whose bit is clear in [mask] replaced. */
        @JvmStatic
        fun copy(
            style: TextStyleHolder,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: FontFace?,
            letterSpacing: Long,
            lineHeight: Long,
            textDecoration: TextDecoration?,
            mask: Int,
        ): TextStyleHolder {
            // A clear bit takes the given value. A set bit keeps this style's own value, unlike
            // the constructor, which keeps the default. Bit 4096 is text decoration. A null
            // weight, family or decoration under a clear bit clears that attribute. For example,
            // mask ~2 replaces only the font size.
            val s = style.value
            return TextStyleHolder(
                s.copy(
                    color = if (mask and 1 == 0) color(color) else s.color,
                    fontSize = if (mask and 2 == 0) textUnit(fontSize) else s.fontSize,
                    fontWeight = if (mask and 4 == 0) fontWeight?.toFontWeight() else s.fontWeight,
                    fontFamily = if (mask and 32 == 0) fontFamily?.family else s.fontFamily,
                    letterSpacing = if (mask and 128 == 0) textUnit(letterSpacing) else s.letterSpacing,
                    textDecoration = if (mask and 4096 == 0) textDecoration?.toTextDecoration() else s.textDecoration,
                    lineHeight = if (mask and 131072 == 0) textUnit(lineHeight) else s.lineHeight,
                )
            )
        }
    }
}
