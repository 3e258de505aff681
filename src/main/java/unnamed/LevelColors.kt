package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Colours and labels of the status levels (wire codes), as shown in the self row and the sonar. */
object LevelColors {
    /** The colour of the status level with this wire code. */
    fun color(level: Int): Color = Color(StatusUi.levelColor(level).toULong())

    /** The label of the status level with this wire code. */
    @Composable
    fun label(level: Int): String = StatusUi.wireLabelOf(level, 0, currentComposer)

    /** The packed colour of an ARGB int. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Colors.fromArgb(argb)
}
