package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The names of the members' diamond colours, by palette index (0..15). */
val paletteNames: List<String>
    get() = ModifierCompose.diamondNames.asList()

/** The spoken form of a palette's diamond mark, e.g. "Two arms, three notches". */
@Composable
fun chipLabel(palette: Int): String = ChipComposable.chipLabel(palette, 0, currentComposer)

/** A palette's diamond colour as Compose's packed colour value. */
fun diamondColor(palette: Int): ULong = MemberColors.forIndex(palette).toULong()
