package unnamed

import androidx.compose.ui.Alignment

/** The shrinker's holder of the box alignments the radar's glyphs use. */
object xm {
    /** The icon inside a glyph's inner box. */
    val c: Alignment = Alignment.Center

    /** A badge dot: the top end corner. */
    val e: Alignment = Alignment.TopEnd

    /** A glyph's content: centred. */
    val g: Alignment = Alignment.Center
}
