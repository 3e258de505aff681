package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The label of a RezDialog's cancel button (kind 1): the text in the secondary text colour. */
class MessageLambda(private val text: String, private val kind: Int) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(text, color = Color(ThemeColors.textSecondary.toULong())) }
        // At runtime a composable lambda is a Function2 of composer and changed mask; 0 means no
        // input is known to be unchanged.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
