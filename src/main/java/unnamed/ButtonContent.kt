package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R

/**
 * The label of the empty radar's invite button: the invite icon (left out at a large font scale,
 * where the text needs the room) and "Share invite".
 */
class ButtonContent(private val normalFontScale: Boolean) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            if (normalFontScale) {
                Icon(painterResource(R.drawable.ic_rg_invite), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(stringResource(R.string.create_group_share_invite))
        }
        // The incoming scope and changed flags are not used; the label is composed with flags 0
        // against the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
