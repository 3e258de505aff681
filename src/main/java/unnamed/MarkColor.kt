package unnamed

import androidx.compose.ui.graphics.Color

/** The diamond colour of a member's colour index (the identify palette's colour). */
fun markColor(palette: Int): Color = Color(MemberColors.forIndex(palette).toULong())
