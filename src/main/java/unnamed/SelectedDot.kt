/*
 * Draws a 10 dp filled circle in a packed colour, as a composable body run with an explicit
 * composer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The dot that marks the status sheet's current level, in the level's colour (packed). */
class SelectedDot(private val color: Long) : ComposeFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // toULong keeps the Long's bits, so Color gets the packed value unchanged.
        val body: @Composable () -> Unit = { Box(Modifier.size(10.dp).background(Color(color.toULong()), CircleShape)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
