package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily
import kotlin.math.ceil

/** The size of a text field's default text (Compose's computeSizeForDefaultText). */
object MinSizeCalculator {
    /** The packed size (width high, height low) of one line of ten "H" in [style]. */
    @JvmStatic
    fun computeMinSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        // Unbounded constraints and one line, so the text never wraps and the width covers all ten
        // letters.
        val paragraph = Paragraph("H".repeat(10), style, Constraints(), density, fontResolver, maxLines = 1)
        // Rounded up so the size never falls short of the text, e.g. 101.3 px becomes 102.
        return PackedSize.of(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt())
    }
}
