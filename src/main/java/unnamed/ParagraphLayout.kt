package unnamed

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.unit.Constraints

/**
 * Text laid out in the width of its constraints (Compose's MultiParagraph), from the text's
 * measured [intrinsics]; at most [maxLines] lines, cut as [overflow] says (1 clip, 2 ellipsis...).
 */
class ParagraphLayout(
    @JvmField val intrinsics: TextIntrinsics,
    constraints: Long,
    maxLines: Int,
    overflow: Int,
) {
    /**
     * Laid out once, at construction. Other text, constraints or a new line limit needs a new
     * ParagraphLayout.
     */
    private val paragraph = MultiParagraph(
        intrinsics.multiParagraphIntrinsics,
        Constraints(constraints),
        maxLines,
        TextComposableBridge.overflowOf(overflow),
    )

    /** The laid-out width and height, in pixels. */
    @JvmField val width: Float = paragraph.width
    @JvmField val height: Float = paragraph.height

    /** The left edge of line [lineIndex], in pixels. */
    fun getLineLeft(lineIndex: Int): Float = paragraph.getLineLeft(lineIndex)

    /** The word around [offset], as a packed range (see [TextRanges]). */
    fun wordBoundary(offset: Int): Long {
        val range = paragraph.getWordBoundary(offset)
        // The start and the end come back packed into one long.
        return TextRanges.pack(range.start, range.end)
    }

    /** Draws the text on [canvas] in [color] (packed). */
    fun paint(canvas: androidx.compose.ui.graphics.Canvas, color: Long) {
        // The long is taken as Compose's colour bits as they are, not converted.
        paragraph.paint(canvas, androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
